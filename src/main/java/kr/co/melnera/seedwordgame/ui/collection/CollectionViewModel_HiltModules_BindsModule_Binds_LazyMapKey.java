/*
 * Records CollectionViewModel's fully qualified name as the string form of the BindsModule map
 * key, next to a static field declared with that class's type.
 */
package kr.co.melnera.seedwordgame.ui.collection;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.melnera.seedwordgame.ui.collection.CollectionViewModel";

  @SuppressWarnings({
      "unused",
      "CheckReturnValue",
      "deprecation"
  })
  static CollectionViewModel keepFieldType;
}
