/*
 * Holds one shop item's display data, including its type and whether the user owns it.
 */
package kr.co.melnera.seedwordgame.ui.shop

data class ShopUIModel(
    val id: Int,
    val name: String,
    val description: String,
    val price: Int,
    val imageUrl: String?,
    val owned: Boolean,
    val type: ShopItemType
)
