/*
 * Supplies HarvestViewModel's key-set flag as a factory. Create returns one shared instance kept
 * in a lazily loaded holder class, and get delegates to KeyModule.provide, which returns true.
 */
package kr.co.melnera.seedwordgame.ui.harvest;

import dagger.internal.Factory;

public final class HarvestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HarvestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HarvestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HarvestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HarvestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
