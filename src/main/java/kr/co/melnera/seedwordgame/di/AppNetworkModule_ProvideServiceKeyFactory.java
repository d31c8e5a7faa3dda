/*
 * Supplies the service key string to Dagger through AppNetworkModule.provideServiceKey, and
 * rejects a null return when it is provided.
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
public final class AppNetworkModule_ProvideServiceKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideServiceKey();
  }

  // Hands out the single instance held by the lazily loaded InstanceHolder; the factory has no
  // state, so one instance serves every caller.
  public static AppNetworkModule_ProvideServiceKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideServiceKey() {
    return Preconditions.checkNotNullFromProvides(AppNetworkModule.INSTANCE.provideServiceKey());
  }

  private static final class InstanceHolder {
    static final AppNetworkModule_ProvideServiceKeyFactory INSTANCE = new AppNetworkModule_ProvideServiceKeyFactory();
  }
}
