/*
 * Gson request body carrying only the myImageId to set.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class SetMyImageRequest(
    @SerializedName("myImageId") val myImageId: Int
)
