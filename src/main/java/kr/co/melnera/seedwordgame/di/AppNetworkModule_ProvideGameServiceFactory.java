/*
 * Builds the GameService from a Retrofit instance. get() pulls Retrofit from the stored provider
 * and passes it to the static provideGameService, which forwards to AppNetworkModule and rejects a
 * null result. Both create overloads produce the same factory; the javax.inject overload first
 * adapts its provider to Dagger's Provider type.
 */
package kr.co.melnera.seedwordgame.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.remote.GameService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNetworkModule_ProvideGameServiceFactory implements Factory<GameService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppNetworkModule_ProvideGameServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GameService get() {
    // Asks the provider for Retrofit on every call, and this factory keeps no result, so any reuse
    // of the service comes from outside it.
    return provideGameService(retrofitProvider.get());
  }

  public static AppNetworkModule_ProvideGameServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideGameServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AppNetworkModule_ProvideGameServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppNetworkModule_ProvideGameServiceFactory(retrofitProvider);
  }

  public static GameService provideGameService(Retrofit retrofit) {
    // Throws on a null return from the module instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideGameService(retrofit));
  }
}
