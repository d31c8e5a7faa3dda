/*
 * Token pair that Gson reads from both the login and the refresh replies.
 */
package kr.co.melnera.core.data.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String
)
