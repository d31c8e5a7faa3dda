/*
 * Declares the one method that injects dependencies into a SplashActivity.
 */
package kr.co.melnera.seedwordgame.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
