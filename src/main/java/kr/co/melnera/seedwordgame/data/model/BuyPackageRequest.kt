/*
 * Gson request body for a package purchase, serialized as one integer field, "packageId".
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BuyPackageRequest(
    @SerializedName("packageId") val packageId: Int
)
