/*
 * Gson-mapped true-or-false quiz item with a word, a meaning, a boolean flag and a question type.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * questionType is a free string, so this class accepts any value the JSON holds.
 */
data class OxQuiz(
    @SerializedName("id") val id: Int,
    @SerializedName("word") val word: String,
    @SerializedName("meaning") val meaning: String,
    @SerializedName("isCorrect") val isCorrect: Boolean,
    @SerializedName("questionType") val questionType: String
)
