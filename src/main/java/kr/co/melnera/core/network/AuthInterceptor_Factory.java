/*
 * Creates AuthInterceptor instances by reading a TokenManager and a service key string from their
 * providers and calling the constructor through newInstance. Each interceptor built here is one of
 * the three inputs that the OkHttpClient factory combines.
 */
package kr.co.melnera.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.core.local.TokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<String> serviceKeyProvider;

  public AuthInterceptor_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<String> serviceKeyProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.serviceKeyProvider = serviceKeyProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Both values are fetched on every get(), so each new interceptor holds whatever the providers
    // return at that moment.
    return newInstance(tokenManagerProvider.get(), serviceKeyProvider.get());
  }

  public static AuthInterceptor_Factory create(
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<String> serviceKeyProvider) {
    return new AuthInterceptor_Factory(Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(serviceKeyProvider));
  }

  public static AuthInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<String> serviceKeyProvider) {
    return new AuthInterceptor_Factory(tokenManagerProvider, serviceKeyProvider);
  }

  public static AuthInterceptor newInstance(TokenManager tokenManager, String serviceKey) {
    // There is no null check, unlike the module-backed factories, because a constructor call never
    // yields null.
    return new AuthInterceptor(tokenManager, serviceKey);
  }
}
