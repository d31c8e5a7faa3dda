/*
 * Builds the AuthService binding by taking a Retrofit from the supplied provider and passing it to
 * CoreNetworkModule.INSTANCE.provideAuthService. get() repeats this on every call, so any reuse of
 * the Retrofit or the service depends on what the provider returns.
 */
package kr.co.melnera.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.core.data.remote.AuthService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreNetworkModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public CoreNetworkModule_ProvideAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(retrofitProvider.get());
  }

  public static CoreNetworkModule_ProvideAuthServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider type, so both create overloads reach
    // the same constructor.
    return new CoreNetworkModule_ProvideAuthServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static CoreNetworkModule_ProvideAuthServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CoreNetworkModule_ProvideAuthServiceFactory(retrofitProvider);
  }

  public static AuthService provideAuthService(Retrofit retrofit) {
    // If the module method returns null, this throws instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(CoreNetworkModule.INSTANCE.provideAuthService(retrofit));
  }
}
