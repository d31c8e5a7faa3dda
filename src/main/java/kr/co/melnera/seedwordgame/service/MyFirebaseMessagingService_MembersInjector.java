/*
 * Fills the GameRepository and UserRepository fields of a MyFirebaseMessagingService that already
 * exists, instead of passing them to its constructor. injectMembers draws one value from each
 * stored provider and hands it to the matching static setter, which writes the field directly. The
 * setters can also be called on their own with chosen values. The two create overloads differ only
 * in whether javax.inject providers are first adapted to Dagger's Provider type.
 */
package kr.co.melnera.seedwordgame.service;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.GameRepository;
import kr.co.melnera.seedwordgame.data.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<GameRepository> gameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<GameRepository> gameRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(gameRepositoryProvider, userRepositoryProvider);
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      javax.inject.Provider<GameRepository> gameRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(Providers.asDaggerProvider(gameRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  // Sets the game repository first and the user repository second; neither setter reads the other
  // field, so the order has no effect on the result.
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectGameRepository(instance, gameRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectGameRepository(MyFirebaseMessagingService instance,
      GameRepository gameRepository) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package; making it private would break this line.
    instance.gameRepository = gameRepository;
  }

  public static void injectUserRepository(MyFirebaseMessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
