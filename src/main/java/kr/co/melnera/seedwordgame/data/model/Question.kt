/*
 * Gson-mapped quiz question whose JSON keys differ from its property names, so "wordId" fills id,
 * "english" fills word and "choices" fills options; options and answer may be null.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("wordId") val id: Int,
    @SerializedName("english") val word: String,
    @SerializedName("meaning") val meaning: String,
    @SerializedName("questionType") val type: String,
    @SerializedName("choices") val options: List<String>? = null,
    @SerializedName("answer") val answer: String? = null
)
