/*
 * Gson-mapped result of one gather answer, pairing the user's correctness with whether the pair
 * shown was a true match.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Coin, experience and remaining gather count arrive as plain integers, and nothing here checks
 * their range.
 */
data class GatherResultResponse(
    @SerializedName("isUserCorrect") val isUserCorrect: Boolean,
    @SerializedName("wasCorrectPair") val wasCorrectPair: Boolean,
    @SerializedName("coinGained") val coinGained: Int,
    @SerializedName("expGained") val expGained: Int,
    @SerializedName("gatherCountRemaining") val gatherCountRemaining: Int
)
