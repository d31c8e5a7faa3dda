/*
 * Gson model with one integer, packageId, read from or written to the JSON key "packageId".
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BundleItem(
    @SerializedName("packageId") val packageId: Int
)
