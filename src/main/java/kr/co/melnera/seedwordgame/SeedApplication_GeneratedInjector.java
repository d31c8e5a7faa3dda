/*
 * Lets SeedApplication receive its injected members through one injection call.
 */
package kr.co.melnera.seedwordgame;

public interface SeedApplication_GeneratedInjector {
  void injectSeedApplication(SeedApplication seedApplication);
}
