/*
 * Gson model for one question: a word id, its English text and a Korean string to display.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class GatherQuestion(
    @SerializedName("wordId") val wordId: Int,
    @SerializedName("english") val english: String,
    @SerializedName("displayKorean") val displayKorean: String
)
