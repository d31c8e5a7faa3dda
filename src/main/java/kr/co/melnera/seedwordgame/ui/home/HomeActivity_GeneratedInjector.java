/*
 * Declares the method through which a HomeActivity instance receives its injected dependencies.
 */
package kr.co.melnera.seedwordgame.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
