/*
 * Registers HarvestViewModel with Hilt's view model maps under a lazy class key. BindsModule maps
 * that key to the HarvestViewModel binding itself. KeyModule adds the same key to the key set with
 * the value true, which marks the view model as available.
 */
package kr.co.melnera.seedwordgame.ui.harvest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HarvestViewModel_HiltModules {
  private HarvestViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HarvestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HarvestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HarvestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
