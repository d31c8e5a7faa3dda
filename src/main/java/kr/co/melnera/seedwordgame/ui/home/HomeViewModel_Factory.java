/*
 * Builds HomeViewModel instances from three repository providers. Create either adapts or keeps
 * the providers it is given. Get pulls one value from each provider, in home, user, game order,
 * and passes them to newInstance, which calls the view model constructor.
 */
package kr.co.melnera.seedwordgame.ui.home;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.GameRepository;
import kr.co.melnera.seedwordgame.data.repository.HomeRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call runs get on all three providers and returns a new HomeViewModel. The factory
    // caches nothing, so whether repositories are shared depends on those providers.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), gameRepositoryProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider before construction. The overload below it stores Dagger providers
   * as given.
   */
  public static HomeViewModel_Factory create(
      javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<GameRepository> gameRepositoryProvider) {
    return new HomeViewModel_Factory(Providers.asDaggerProvider(homeRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(gameRepositoryProvider));
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, gameRepositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds the three repositories can build the
   * view model without a factory or providers.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      UserRepository userRepository, GameRepository gameRepository) {
    return new HomeViewModel(homeRepository, userRepository, gameRepository);
  }
}
