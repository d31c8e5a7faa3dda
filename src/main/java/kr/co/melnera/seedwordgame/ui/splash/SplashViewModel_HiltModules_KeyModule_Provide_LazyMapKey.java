/*
 * Holds SplashViewModel's qualified class name as the lazy map key for KeyModule.provide.
 */
package kr.co.melnera.seedwordgame.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
