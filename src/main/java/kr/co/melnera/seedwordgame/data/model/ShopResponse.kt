/*
 * Gson-mapped shop listing that holds three separate lists (packages, bundles and characters),
 * each with its own model type.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class ShopResponse(
    @SerializedName("packages")
    val packages: List<ShopPackage>,
    @SerializedName("bundles")
    val bundles: List<ShopBundle>,
    @SerializedName("characters")
    val characters: List<ShopMyImage>
)
