/*
 * Login body, which Gson writes as a JSON object with id, password and serviceKey.
 */
package kr.co.melnera.core.data.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("id") val id: String,
    @SerializedName("password") val password: String,
    @SerializedName("serviceKey") val serviceKey: String
)
