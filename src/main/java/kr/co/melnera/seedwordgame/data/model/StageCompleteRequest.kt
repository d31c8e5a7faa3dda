/*
 * Gson-mapped request body reporting one stage attempt: the stage id, HP at start and end, correct
 * and wrong word counts, and whether the stage was cleared.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class StageCompleteRequest(
    @SerializedName("stageId") val stageId: Int,
    @SerializedName("hpStart") val hpStart: Int,
    @SerializedName("hpEnd") val hpEnd: Int,
    @SerializedName("wordsCorrect") val wordsCorrect: Int,
    @SerializedName("wordsWrong") val wordsWrong: Int,
    @SerializedName("isCleared") val isCleared: Boolean
)
