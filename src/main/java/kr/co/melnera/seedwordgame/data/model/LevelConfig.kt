/*
 * Gson-mapped pair of two integers, a count and a level.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class LevelConfig(
    @SerializedName("count") val count: Int,
    @SerializedName("level") val level: Int
)
