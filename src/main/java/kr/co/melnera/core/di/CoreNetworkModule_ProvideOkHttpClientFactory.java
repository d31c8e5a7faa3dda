/*
 * Assembles the OkHttpClient binding from a logging interceptor, an AuthInterceptor and a
 * TokenAuthenticator, each read from its own provider and passed to
 * CoreNetworkModule.INSTANCE.provideOkHttpClient. The resulting client feeds the Retrofit factory,
 * and that Retrofit builds the AuthService which TokenAuthenticator needs. This loop is broken by
 * TokenAuthenticator_Factory, which passes an AuthService provider rather than a service.
 */
package kr.co.melnera.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.core.network.AuthInterceptor;
import kr.co.melnera.core.network.TokenAuthenticator;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  // This provider must not resolve AuthService eagerly, because AuthService is built from a
  // Retrofit that wraps this very client.
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public CoreNetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are queried on each get(), in argument order: logging, then auth, then
    // authenticator.
    return provideOkHttpClient(loggingInterceptorProvider.get(), authInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static CoreNetworkModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider,
      javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    // Each javax.inject.Provider is adapted to the Dagger Provider type, so this overload and the
    // next share one constructor.
    return new CoreNetworkModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(loggingInterceptorProvider), Providers.asDaggerProvider(authInterceptorProvider), Providers.asDaggerProvider(tokenAuthenticatorProvider));
  }

  public static CoreNetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new CoreNetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, authInterceptorProvider, tokenAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      AuthInterceptor authInterceptor, TokenAuthenticator tokenAuthenticator) {
    // Throws if the module returns null, rather than passing a null client on to Retrofit.
    return Preconditions.checkNotNullFromProvides(CoreNetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, authInterceptor, tokenAuthenticator));
  }
}
