/*
 * Builds HarvestViewModel instances from three repository providers. Create either adapts or keeps
 * the providers it is given. Get pulls one value from each provider, in word, user, game order,
 * and passes them to newInstance, which calls the view model constructor.
 */
package kr.co.melnera.seedwordgame.ui.harvest;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.GameRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;
import kr.co.melnera.seedwordgame.data.repository.WordRepository;

public final class HarvestViewModel_Factory implements Factory<HarvestViewModel> {
  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GameRepository> gameRepositoryProvider;

  public HarvestViewModel_Factory(Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public HarvestViewModel get() {
    // Each call runs get on all three providers and returns a new HarvestViewModel. The factory
    // caches nothing, so whether repositories are shared depends on those providers.
    return newInstance(wordRepositoryProvider.get(), userRepositoryProvider.get(), gameRepositoryProvider.get());
  }

  /**
   * This overload accepts javax.inject providers and adapts each one with
   * Providers.asDaggerProvider before construction. The overload below it stores Dagger providers
   * as given.
   */
  public static HarvestViewModel_Factory create(
      javax.inject.Provider<WordRepository> wordRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<GameRepository> gameRepositoryProvider) {
    return new HarvestViewModel_Factory(Providers.asDaggerProvider(wordRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(gameRepositoryProvider));
  }

  public static HarvestViewModel_Factory create(
      Provider<WordRepository> wordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GameRepository> gameRepositoryProvider) {
    return new HarvestViewModel_Factory(wordRepositoryProvider, userRepositoryProvider, gameRepositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds the three repositories can build the
   * view model without a factory or providers.
   */
  public static HarvestViewModel newInstance(WordRepository wordRepository,
      UserRepository userRepository, GameRepository gameRepository) {
    return new HarvestViewModel(wordRepository, userRepository, gameRepository);
  }
}
