package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * 영단어 엔티티
 */
data class Word(
    @SerializedName("id")
    val id: Int,
    @SerializedName("word")
    val word: String,
    @SerializedName("meaning")
    val meaning: String,
    @SerializedName("level")
    val level: Int
)
