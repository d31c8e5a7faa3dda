/*
 * Gson-mapped image entry holding an id, an image URL and a sortOrder value.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class PackageImage(
    @SerializedName("id") val id: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("sortOrder") val sortOrder: Int
)
