/*
 * Gson-mapped shop item with its coin price, a type string, its images and an owned flag telling
 * whether the player already has it.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class ShopPackage(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("coinPrice")
    val coinPrice: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("images")
    val images: List<PackageImage>,
    @SerializedName("owned")
    val owned: Boolean
)
