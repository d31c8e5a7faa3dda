/*
 * Creates MainGameViewModel instances from three repositories. get() draws a GameRepository, a
 * UserRepository and a HomeRepository from the stored providers, in that order, and passes them to
 * newInstance, which calls the constructor with the same argument order. Each call builds a fresh
 * view model, and the factory holds only the providers.
 */
package kr.co.melnera.seedwordgame.ui.game;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.GameRepository;
import kr.co.melnera.seedwordgame.data.repository.HomeRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainGameViewModel_Factory implements Factory<MainGameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public MainGameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MainGameViewModel get() {
    // The argument order must match the constructor's parameters; the three repositories have
    // different types, so a swap would fail to compile rather than inject the wrong object.
    return newInstance(gameRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider before calling the
  // constructor; the other overload takes Dagger providers as they are.
  public static MainGameViewModel_Factory create(
      javax.inject.Provider<GameRepository> gameRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<HomeRepository> homeRepositoryProvider) {
    return new MainGameViewModel_Factory(Providers.asDaggerProvider(gameRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(homeRepositoryProvider));
  }

  public static MainGameViewModel_Factory create(Provider<GameRepository> gameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new MainGameViewModel_Factory(gameRepositoryProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  // Can be called without any provider to build the view model from repositories chosen by the
  // caller.
  public static MainGameViewModel newInstance(GameRepository gameRepository,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new MainGameViewModel(gameRepository, userRepository, homeRepository);
  }
}
