/*
 * Gson request body carrying one integer, serialized under the JSON key "amount".
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class BuyGatherRefillRequest(
    @SerializedName("amount") val amount: Int
)
