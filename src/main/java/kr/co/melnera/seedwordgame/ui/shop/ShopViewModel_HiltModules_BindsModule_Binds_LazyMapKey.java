/*
 * Holds ShopViewModel's qualified class name as the lazy map key for BindsModule.binds.
 */
package kr.co.melnera.seedwordgame.ui.shop;

public final class ShopViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.shop.ShopViewModel";

  static ShopViewModel keepFieldType;
}
