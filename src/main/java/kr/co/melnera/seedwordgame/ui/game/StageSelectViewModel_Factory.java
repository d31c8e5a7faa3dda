/*
 * Creates StageSelectViewModel instances by drawing a HomeRepository from the stored provider and
 * passing it to the constructor through newInstance. Each get() call builds a new view model, and
 * the factory keeps no instance.
 */
package kr.co.melnera.seedwordgame.ui.game;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.HomeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StageSelectViewModel_Factory implements Factory<StageSelectViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public StageSelectViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public StageSelectViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type; apart from that it works the same as
  // the overload below.
  public static StageSelectViewModel_Factory create(
      javax.inject.Provider<HomeRepository> homeRepositoryProvider) {
    return new StageSelectViewModel_Factory(Providers.asDaggerProvider(homeRepositoryProvider));
  }

  public static StageSelectViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new StageSelectViewModel_Factory(homeRepositoryProvider);
  }

  // Calls the constructor directly, with no null check on the repository.
  public static StageSelectViewModel newInstance(HomeRepository homeRepository) {
    return new StageSelectViewModel(homeRepository);
  }
}
