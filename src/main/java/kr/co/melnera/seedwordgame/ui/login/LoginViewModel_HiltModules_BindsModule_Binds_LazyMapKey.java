package kr.co.melnera.seedwordgame.ui.login;

/**
 * The string must match LoginViewModel's package and name, or the lookup misses.
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  // Fully-qualified name of the view model, used as the lazy map key.
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.login.LoginViewModel";
}
