/*
 * Gson request body for an image purchase, serialized as one integer field, "myImageId".
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BuyMyImageRequest(
    @SerializedName("myImageId") val myImageId: Int
)
