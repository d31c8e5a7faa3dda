/*
 * Creates CollectionViewModel instances by pulling a CollectionRepository from the stored provider
 * and passing it to the constructor through newInstance. Each get() call builds a new view model,
 * and the factory keeps no instance of its own.
 */
package kr.co.melnera.seedwordgame.ui.collection;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.melnera.seedwordgame.data.repository.CollectionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  public CollectionViewModel_Factory(Provider<CollectionRepository> collectionRepositoryProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    return newInstance(collectionRepositoryProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type; apart from that it works the same as
  // the overload below.
  public static CollectionViewModel_Factory create(
      javax.inject.Provider<CollectionRepository> collectionRepositoryProvider) {
    return new CollectionViewModel_Factory(Providers.asDaggerProvider(collectionRepositoryProvider));
  }

  public static CollectionViewModel_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new CollectionViewModel_Factory(collectionRepositoryProvider);
  }

  // Calls the constructor directly, with no null check on the repository, unlike the module
  // factories.
  public static CollectionViewModel newInstance(CollectionRepository collectionRepository) {
    return new CollectionViewModel(collectionRepository);
  }
}
