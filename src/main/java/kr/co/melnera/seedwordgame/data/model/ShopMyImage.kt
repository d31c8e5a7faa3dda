/*
 * Gson-mapped image sold for coins, holding four image URLs for the normal, hit, critical and dead
 * states, plus flags for default, active and owned status.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class ShopMyImage(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("coinPrice") val coinPrice: Int,
    @SerializedName("normalUrl") val normalUrl: String,
    @SerializedName("hitUrl") val hitUrl: String,
    @SerializedName("criticalUrl") val criticalUrl: String,
    @SerializedName("deadUrl") val deadUrl: String,
    @SerializedName("isDefault") val isDefault: Boolean,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("owned") val owned: Boolean
)
