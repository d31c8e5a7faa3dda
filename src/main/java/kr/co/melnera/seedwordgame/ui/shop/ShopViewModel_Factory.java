/*
 * Builds ShopViewModel instances by taking a ShopRepository and a UserRepository from two stored
 * providers on each get call and passing both to the ShopViewModel constructor. The two create
 * overloads build a factory from either javax.inject or Dagger providers. get and any outside
 * caller share the construction step in newInstance, so the constructor call lives in one place.
 */
package kr.co.melnera.seedwordgame.ui.shop;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.ShopRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, so whether instances are shared depends on the
   * providers alone.
   */
  @Override
  public ShopViewModel get() {
    return newInstance(shopRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps javax.inject providers into Dagger's Provider type before storing them.
   */
  public static ShopViewModel_Factory create(
      javax.inject.Provider<ShopRepository> shopRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new ShopViewModel_Factory(Providers.asDaggerProvider(shopRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ShopViewModel_Factory(shopRepositoryProvider, userRepositoryProvider);
  }

  public static ShopViewModel newInstance(ShopRepository shopRepository,
      UserRepository userRepository) {
    return new ShopViewModel(shopRepository, userRepository);
  }
}
