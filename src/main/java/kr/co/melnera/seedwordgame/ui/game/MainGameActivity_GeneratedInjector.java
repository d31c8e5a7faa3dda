/*
 * Declares the method through which Hilt's component injects a MainGameActivity.
 */
package kr.co.melnera.seedwordgame.ui.game;

public interface MainGameActivity_GeneratedInjector {
  void injectMainGameActivity(MainGameActivity MainGameActivity);
}
