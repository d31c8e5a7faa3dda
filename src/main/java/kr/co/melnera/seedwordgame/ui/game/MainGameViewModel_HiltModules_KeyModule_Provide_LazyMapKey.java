/*
 * Records MainGameViewModel's fully qualified name as the string form of the KeyModule map key,
 * next to a static field of that type.
 */
package kr.co.melnera.seedwordgame.ui.game;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.game.MainGameViewModel";

  @SuppressWarnings({
      "unused",
      "CheckReturnValue",
      "deprecation"
  })
  static MainGameViewModel keepFieldType;
}
