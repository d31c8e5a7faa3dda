package kr.co.melnera.seedwordgame.ui.home;

/**
 * The string must match HomeViewModel's package and name, or the lookup misses.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  // Fully-qualified name of the view model, used as the lazy map key.
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.home.HomeViewModel";
}
