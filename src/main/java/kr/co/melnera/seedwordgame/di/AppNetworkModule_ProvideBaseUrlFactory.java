/*
 * Supplies the base URL string to Dagger by forwarding to AppNetworkModule.provideBaseUrl, and
 * rejects a null result when it is provided, so consumers never receive null.
 */
package kr.co.melnera.seedwordgame.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  // Returns one shared instance that InstanceHolder creates when it is first loaded; the factory
  // holds no fields, so one object serves every caller.
  public static AppNetworkModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideBaseUrl());
  }

  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideBaseUrlFactory INSTANCE = new AppNetworkModule_ProvideBaseUrlFactory();
  }
}
