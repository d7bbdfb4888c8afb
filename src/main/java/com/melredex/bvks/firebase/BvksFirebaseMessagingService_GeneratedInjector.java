/*
 * Injection hook the generated service component implements to fill a
 * BvksFirebaseMessagingService.
 */
package com.melredex.bvks.firebase;

public interface BvksFirebaseMessagingService_GeneratedInjector {
  void injectBvksFirebaseMessagingService(
      BvksFirebaseMessagingService bvksFirebaseMessagingService);
}
