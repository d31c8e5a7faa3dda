/*
 * Gson-mapped shop bundle with its coin price, its list of BundleItem entries and whether it is
 * already owned.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class ShopBundle(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("coinPrice") val coinPrice: Int,
    @SerializedName("items") val items: List<BundleItem>,
    @SerializedName("owned") val owned: Boolean
)
