/*
 * Gson request body pairing a push token with its platform string.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class PushTokenRequest(
    @SerializedName("platform") val platform: String,
    @SerializedName("token") val token: String
)
