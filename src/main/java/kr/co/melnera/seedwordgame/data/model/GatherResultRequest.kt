/*
 * Gson body that sends the user's true-or-false verdict on whether the Korean text shown for a
 * word id matches it.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class GatherResultRequest(
    @SerializedName("wordId") val wordId: Int,
    @SerializedName("displayKorean") val displayKorean: String,
    @SerializedName("userAnswer") val userAnswer: Boolean
)
