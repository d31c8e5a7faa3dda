/*
 * Gson-mapped stage definition with its level and stage number, word counts split into normal and
 * boss counts, experience and coin rewards, per-level configs and a title map keyed by string.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * isLocked and starCount fall back to false and 0 only when built in Kotlin without them; the
 * reward ids, drop rate (kept as a string), normal package ids and boss package id are nullable.
 */
data class Stage(
    @SerializedName("id") val id: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("stageNumber") val stageNumber: Int,
    @SerializedName("wordCount") val wordCount: Int,
    @SerializedName("normalCount") val normalCount: Int,
    @SerializedName("bossCount") val bossCount: Int,
    @SerializedName("expPerCorrect") val expPerCorrect: Int,
    @SerializedName("clearExp") val clearExp: Int,
    @SerializedName("clearCoin") val clearCoin: Int,
    @SerializedName("levelConfigs") val levelConfigs: List<LevelConfig>,
    @SerializedName("stageType") val stageType: String,
    @SerializedName("title") val title: Map<String, String>,
    @SerializedName("isLocked") val isLocked: Boolean = false,
    @SerializedName("starCount") val starCount: Int = 0,
    @SerializedName("rewardPackageId") val rewardPackageId: Int?,
    @SerializedName("rewardMyImageId") val rewardMyImageId: Int?,
    @SerializedName("characterDropRate") val characterDropRate: String?,
    @SerializedName("normalPackageIds") val normalPackageIds: List<Int>?,
    @SerializedName("bossPackageId") val bossPackageId: Int?
)
