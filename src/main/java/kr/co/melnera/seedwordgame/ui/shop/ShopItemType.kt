/*
 * Names the three shop tabs and tags each ShopUIModel with its tab.
 */
package kr.co.melnera.seedwordgame.ui.shop

enum class ShopItemType {
    PACKAGE,
    BUNDLE,
    CHARACTER
}
