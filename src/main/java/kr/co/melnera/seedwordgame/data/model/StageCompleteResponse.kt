package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * 스테이지 완료 응답
 */
data class StageCompleteResponse(
    @SerializedName("expGained")
    val expGained: Int,
    @SerializedName("coinGained")
    val coinGained: Int,
    @SerializedName("newLevel")
    val newLevel: Int,
    @SerializedName("newExp")
    val newExp: Int,
    @SerializedName("newCoin")
    val newCoin: Int,
    @SerializedName("levelUpCount")
    val levelUpCount: Int,
    @SerializedName("levelUpRewards")
    val levelUpRewards: List<LevelUpReward>,
    @SerializedName("unlockedMyImageId")
    val unlockedMyImageId: Int?,
    @SerializedName("rewardPackageId")
    val rewardPackageId: Int?
)
