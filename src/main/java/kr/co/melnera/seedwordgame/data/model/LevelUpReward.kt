/*
 * Gson-mapped reward that holds one integer coin amount read from the JSON key coin.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class LevelUpReward(
    @SerializedName("coin") val coin: Int
)
