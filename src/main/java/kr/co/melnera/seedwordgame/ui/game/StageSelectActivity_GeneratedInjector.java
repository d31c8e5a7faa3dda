/*
 * Declares the method through which Hilt's component injects a StageSelectActivity.
 */
package kr.co.melnera.seedwordgame.ui.game;

public interface StageSelectActivity_GeneratedInjector {
  void injectStageSelectActivity(StageSelectActivity StageSelectActivity);
}
