/*
 * Gson model parsed from a JSON reply that holds a message string and two integers, gatherViews
 * and remainingCoin, each bound to the key of the same name.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BuyGatherRefillResponse(
    @SerializedName("message") val message: String,
    @SerializedName("gatherViews") val gatherViews: Int,
    @SerializedName("remainingCoin") val remainingCoin: Int
)
