/*
 * Gson-mapped start of a gather round with the remaining count, one question and a list of scene
 * packages.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class GatherStartResponse(
    @SerializedName("gatherCountRemaining") val gatherCountRemaining: Int,
    @SerializedName("question") val question: GatherQuestion,
    @SerializedName("packages") val packages: List<ScenePackage>
)
