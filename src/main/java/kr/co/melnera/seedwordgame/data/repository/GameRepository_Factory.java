/*
 * Supplies GameRepository instances, each built around the GameService taken from its one
 * provider.
 */
package kr.co.melnera.seedwordgame.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.remote.GameService;

public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<GameService> serviceProvider;

  public GameRepository_Factory(Provider<GameService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GameRepository get() {
    // Fetches the service at call time and keeps no instance, so every call yields a new
    // repository.
    return newInstance(serviceProvider.get());
  }

  /**
   * Wraps a javax.inject provider so the stored field has one provider type.
   */
  public static GameRepository_Factory create(
      javax.inject.Provider<GameService> serviceProvider) {
    return new GameRepository_Factory(Providers.asDaggerProvider(serviceProvider));
  }

  public static GameRepository_Factory create(Provider<GameService> serviceProvider) {
    return new GameRepository_Factory(serviceProvider);
  }

  public static GameRepository newInstance(GameService service) {
    return new GameRepository(service);
  }
}
