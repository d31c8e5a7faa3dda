/*
 * Gson model for one character image: an id and a name, four image URLs for the normal, hit,
 * critical and dead states, default and active flags, and a creation timestamp kept as a raw
 * string.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class CharacterImage(
    @SerializedName("id")          val id: Int,
    @SerializedName("name")        val name: String,
    @SerializedName("normalUrl")    val normalUrl: String,
    @SerializedName("hitUrl")       val hitUrl: String,
    @SerializedName("criticalUrl")  val criticalUrl: String,
    @SerializedName("deadUrl")      val deadUrl: String,
    @SerializedName("isDefault")    val isDefault: Boolean,
    @SerializedName("isActive")     val isActive: Boolean,
    @SerializedName("createdAt")    val createdAt: String,
    val owned: Boolean = false
)
