/*
 * Declares the method through which Hilt's component injects a CollectionActivity.
 */
package kr.co.melnera.seedwordgame.ui.collection;

public interface CollectionActivity_GeneratedInjector {
  void injectCollectionActivity(CollectionActivity CollectionActivity);
}
