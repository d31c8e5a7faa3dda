/*
 * Supplies UserRepository instances built around a GameService; the other repository factories
 * depend on this type.
 */
package kr.co.melnera.seedwordgame.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.remote.GameService;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<GameService> gameServiceProvider;

  public UserRepository_Factory(Provider<GameService> gameServiceProvider) {
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public UserRepository get() {
    // No caching here: each call builds another UserRepository from whatever the service provider
    // returns.
    return newInstance(gameServiceProvider.get());
  }

  /**
   * Adapts a javax.inject provider for storage.
   */
  public static UserRepository_Factory create(javax.inject.Provider<GameService> gameServiceProvider) {
    return new UserRepository_Factory(Providers.asDaggerProvider(gameServiceProvider));
  }

  public static UserRepository_Factory create(Provider<GameService> gameServiceProvider) {
    return new UserRepository_Factory(gameServiceProvider);
  }

  public static UserRepository newInstance(GameService gameService) {
    return new UserRepository(gameService);
  }
}
