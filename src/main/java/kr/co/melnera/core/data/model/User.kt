/*
 * Profile reply, from which Gson maps only the nickname field.
 */
package kr.co.melnera.core.data.model

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("nickname") val nickname: String
)
