package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * 스테이지 시작 응답
 */
data class StageStartResponse(
    @SerializedName("stage")
    val stage: Stage,
    @SerializedName("questions")
    val questions: List<Question>,
    @SerializedName("scenePacks")
    val scenePacks: List<ScenePackage>?,
    @SerializedName("initialHp")
    val initialHp: Int
)
