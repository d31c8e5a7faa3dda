/*
 * Produces the Retrofit binding by combining an OkHttpClient and a base URL string. Both are read
 * from providers on each get() and handed to CoreNetworkModule.INSTANCE.provideRetrofit. The
 * Retrofit it yields is what the AuthService factory consumes.
 */
package kr.co.melnera.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // This is a bare String provider, so whoever calls create must pass the one meant for the base
  // URL. The type alone would accept any String binding.
  private final Provider<String> baseUrlProvider;

  public CoreNetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static CoreNetworkModule_ProvideRetrofitFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<String> baseUrlProvider) {
    return new CoreNetworkModule_ProvideRetrofitFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(baseUrlProvider));
  }

  public static CoreNetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new CoreNetworkModule_ProvideRetrofitFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, String baseUrl) {
    // A null Retrofit from the module throws here instead of reaching AuthService creation.
    return Preconditions.checkNotNullFromProvides(CoreNetworkModule.INSTANCE.provideRetrofit(okHttpClient, baseUrl));
  }
}
