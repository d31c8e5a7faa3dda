/*
 * Builds LoginViewModel instances from an AuthRepository provider and a UserRepository provider.
 * Get fetches one value from each, the auth repository first, and passes them to newInstance,
 * which calls the constructor.
 */
package kr.co.melnera.seedwordgame.ui.login;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.AuthRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are queried on every call, so each call returns a new LoginViewModel, and the
    // factory caches nothing.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * This overload adapts javax.inject providers with Providers.asDaggerProvider. The other
   * overload stores Dagger providers as given.
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider<AuthRepository> repositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider, userRepositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds both repositories can build the view
   * model directly.
   */
  public static LoginViewModel newInstance(AuthRepository repository,
      UserRepository userRepository) {
    return new LoginViewModel(repository, userRepository);
  }
}
