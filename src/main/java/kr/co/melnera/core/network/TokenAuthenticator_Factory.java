/*
 * Creates TokenAuthenticator instances from a TokenManager, which is resolved at once, and an
 * AuthService provider, which is passed through unresolved. The authenticator goes into the
 * OkHttpClient, the client builds Retrofit, and Retrofit builds AuthService. Handing over the
 * provider lets the client exist before any AuthService does.
 */
package kr.co.melnera.core.network;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.core.data.remote.AuthService;
import kr.co.melnera.core.local.TokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  public TokenAuthenticator_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<AuthService> authServiceProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The AuthService provider is passed as is, without calling get(). Calling get() here would
    // demand AuthService while the client that AuthService depends on is still being built.
    return newInstance(tokenManagerProvider.get(), authServiceProvider);
  }

  public static TokenAuthenticator_Factory create(
      javax.inject.Provider<TokenManager> tokenManagerProvider,
      javax.inject.Provider<AuthService> authServiceProvider) {
    return new TokenAuthenticator_Factory(Providers.asDaggerProvider(tokenManagerProvider), Providers.asDaggerProvider(authServiceProvider));
  }

  public static TokenAuthenticator_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<AuthService> authServiceProvider) {
    return new TokenAuthenticator_Factory(tokenManagerProvider, authServiceProvider);
  }

  public static TokenAuthenticator newInstance(TokenManager tokenManager,
      javax.inject.Provider<AuthService> authServiceProvider) {
    return new TokenAuthenticator(tokenManager, authServiceProvider);
  }
}
