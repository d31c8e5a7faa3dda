/*
 * Registers StageSelectViewModel in Hilt's view model maps. BindsModule enters the constructed
 * view model under its class key. KeyModule enters a true value under the same key in the
 * HiltViewModelMap.KeySet map.
 */
package kr.co.melnera.seedwordgame.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StageSelectViewModel_HiltModules {
  private StageSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StageSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StageSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StageSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this entry; the value is a fixed true marker.
      return true;
    }
  }
}
