/*
 * Declares the one method that injects dependencies into a ShopActivity.
 */
package kr.co.melnera.seedwordgame.ui.shop;

public interface ShopActivity_GeneratedInjector {
  void injectShopActivity(ShopActivity shopActivity);
}
