/*
 * Builds SplashViewModel instances by taking an AuthRepository and a UserRepository from two
 * stored providers on each get call and passing both to the SplashViewModel constructor. The two
 * create overloads build a factory from either javax.inject or Dagger providers. get and any
 * outside caller share the construction step in newInstance, so the constructor call lives in one
 * place.
 */
package kr.co.melnera.seedwordgame.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.AuthRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, so whether instances are shared depends on the
   * providers alone.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps javax.inject providers into Dagger's Provider type before storing them.
   */
  public static SplashViewModel_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static SplashViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(authRepositoryProvider, userRepositoryProvider);
  }

  public static SplashViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository) {
    return new SplashViewModel(authRepository, userRepository);
  }
}
