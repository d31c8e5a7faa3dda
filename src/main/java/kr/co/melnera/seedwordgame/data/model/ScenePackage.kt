/*
 * Gson-mapped scene package whose images list is nullable, so callers must handle a response that
 * omits it.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class ScenePackage(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("contentCategory") val contentCategory: String,
    @SerializedName("images") val images: List<PackageImage>? = null
)
