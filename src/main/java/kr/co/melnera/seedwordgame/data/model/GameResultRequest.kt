/*
 * Gson request body reporting a score, a correct-answer count and the list of word ids answered
 * wrongly.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class GameResultRequest(
    @SerializedName("score")        val score: Int,
    @SerializedName("correctCount") val correctCount: Int,
    @SerializedName("wrongWordIds") val wrongWordIds: List<Int>
)
