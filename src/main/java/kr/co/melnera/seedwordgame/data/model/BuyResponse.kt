/*
 * Gson model parsed from a JSON reply that holds a message string and the remainingCoin integer.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BuyResponse(
    @SerializedName("message") val message: String,
    @SerializedName("remainingCoin") val remainingCoin: Int
)
