/*
 * Supplies HomeRepository instances, each constructed from the GameService its provider returns.
 */
package kr.co.melnera.seedwordgame.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.remote.GameService;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<GameService> gameServiceProvider;

  public HomeRepository_Factory(Provider<GameService> gameServiceProvider) {
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // Each call asks the provider again and builds a new repository; any reuse must come from the
    // provider's own scope.
    return newInstance(gameServiceProvider.get());
  }

  /**
   * Accepts the javax.inject form and adapts it before storing.
   */
  public static HomeRepository_Factory create(
      javax.inject.Provider<GameService> gameServiceProvider) {
    return new HomeRepository_Factory(Providers.asDaggerProvider(gameServiceProvider));
  }

  public static HomeRepository_Factory create(Provider<GameService> gameServiceProvider) {
    return new HomeRepository_Factory(gameServiceProvider);
  }

  public static HomeRepository newInstance(GameService gameService) {
    return new HomeRepository(gameService);
  }
}
