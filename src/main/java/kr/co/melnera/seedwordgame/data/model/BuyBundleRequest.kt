/*
 * Gson request body for a bundle purchase, serialized as one integer field, "bundleId".
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BuyBundleRequest(
    @SerializedName("bundleId") val bundleId: Int
)
