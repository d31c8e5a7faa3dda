/*
 * Declares the method through which a LoginActivity instance receives its injected dependencies.
 */
package kr.co.melnera.seedwordgame.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
