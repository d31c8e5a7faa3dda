package kr.co.melnera.seedwordgame.ui.harvest;

/**
 * The string must match HarvestViewModel's package and name, or the lookup misses.
 */
public final class HarvestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HarvestViewModel keepFieldType;

  // Fully-qualified name of the view model, used as the lazy map key.
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.harvest.HarvestViewModel";
}
