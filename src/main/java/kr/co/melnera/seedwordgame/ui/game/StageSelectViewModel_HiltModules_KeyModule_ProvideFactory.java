/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. get() boxes the result of the static
 * provide(), which forwards to StageSelectViewModel_HiltModules.KeyModule.provide().
 */
package kr.co.melnera.seedwordgame.ui.game;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StageSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single shared instance; the factory has no fields, so every caller can share it.
  public static StageSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return StageSelectViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StageSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StageSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StageSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
