/*
 * Supplies the HttpLoggingInterceptor binding, which needs no inputs. One shared factory object
 * serves every caller, and each get() asks CoreNetworkModule.INSTANCE for an interceptor.
 */
package kr.co.melnera.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static CoreNetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(CoreNetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  // The holder class delays building the shared factory until create() first touches it. JVM class
  // initialisation ensures it is constructed only once.
  private static final class InstanceHolder {
    static final CoreNetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new CoreNetworkModule_ProvideLoggingInterceptorFactory();
  }
}
