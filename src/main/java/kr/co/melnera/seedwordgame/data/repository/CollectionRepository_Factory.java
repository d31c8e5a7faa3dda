/*
 * Builds a CollectionRepository by taking a GameRepository and a UserRepository from its two
 * providers and passing them to the constructor.
 */
package kr.co.melnera.seedwordgame.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CollectionRepository_Factory(Provider<GameRepository> gameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CollectionRepository get() {
    // Nothing is cached here, so each call builds a new repository; whether the two dependencies
    // are shared depends only on how their providers are scoped.
    return newInstance(gameRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; it wraps each one so the fields always hold
   * dagger.internal.Provider instances.
   */
  public static CollectionRepository_Factory create(
      javax.inject.Provider<GameRepository> gameRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new CollectionRepository_Factory(Providers.asDaggerProvider(gameRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static CollectionRepository_Factory create(Provider<GameRepository> gameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CollectionRepository_Factory(gameRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction with no providers, for callers that already hold both repositories.
   */
  public static CollectionRepository newInstance(GameRepository gameRepository,
      UserRepository userRepository) {
    return new CollectionRepository(gameRepository, userRepository);
  }
}
