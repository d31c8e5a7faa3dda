/*
 * Gson-mapped multiple-choice item with a word, its option strings, an answer index and a question
 * type.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Nothing in this class ties correctAnswerIndex to the size of options.
 */
data class MultipleChoiceQuiz(
    @SerializedName("id") val id: Int,
    @SerializedName("word") val word: String,
    @SerializedName("options") val options: List<String>,
    @SerializedName("correctAnswerIndex") val correctAnswerIndex: Int,
    @SerializedName("questionType") val questionType: String
)
