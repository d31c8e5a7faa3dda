/*
 * Declares the method through which Hilt's component injects a MyFirebaseMessagingService.
 */
package kr.co.melnera.seedwordgame.service;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService MyFirebaseMessagingService);
}
