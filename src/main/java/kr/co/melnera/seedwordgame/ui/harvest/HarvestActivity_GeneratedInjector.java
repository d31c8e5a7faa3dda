/*
 * Declares the method through which a HarvestActivity instance receives its injected dependencies.
 */
package kr.co.melnera.seedwordgame.ui.harvest;

public interface HarvestActivity_GeneratedInjector {
  void injectHarvestActivity(HarvestActivity harvestActivity);
}
