/*
 * Gson-mapped payload that bundles three lists under the JSON keys stages, characters and notices.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("stages") val stages: List<Stage>,
    @SerializedName("characters") val characters: List<CharacterImage>,
    @SerializedName("notices") val notices: List<Notice>
)
