/*
 * Produces ShopRepository instances from a GameService and a UserRepository, both taken from
 * providers only when get() is called.
 */
package kr.co.melnera.seedwordgame.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.remote.GameService;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<GameService> gameServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShopRepository_Factory(Provider<GameService> gameServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShopRepository get() {
    // The service is fetched before the user repository, and a new shop repository is returned on
    // every call.
    return newInstance(gameServiceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Adapts both javax.inject providers so either create overload yields the same internal provider
   * type.
   */
  public static ShopRepository_Factory create(
      javax.inject.Provider<GameService> gameServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ShopRepository_Factory(Providers.asDaggerProvider(gameServiceProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static ShopRepository_Factory create(Provider<GameService> gameServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShopRepository_Factory(gameServiceProvider, userRepositoryProvider);
  }

  /**
   * Constructs directly from ready instances, bypassing both providers.
   */
  public static ShopRepository newInstance(GameService gameService,
      UserRepository userRepository) {
    return new ShopRepository(gameService, userRepository);
  }
}
