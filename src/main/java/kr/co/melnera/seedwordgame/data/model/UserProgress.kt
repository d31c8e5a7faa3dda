package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * 사용자 진행 상황
 */
data class UserProgress(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("exp")
    val exp: Int,
    @SerializedName("coin")
    val coin: Int,
    @SerializedName("currentStageId")
    val currentStageId: Int,
    @SerializedName("characterId")
    val characterId: Int,
    @SerializedName("ownedCharacterIds")
    val ownedCharacterIds: List<Int> = emptyList(),
    @SerializedName("gatherCount")
    val gatherCount: Int,
    @SerializedName("gatherResetAt")
    val gatherResetAt: String,
    @SerializedName("expToNextLevel")
    val expToNextLevel: Int
)
