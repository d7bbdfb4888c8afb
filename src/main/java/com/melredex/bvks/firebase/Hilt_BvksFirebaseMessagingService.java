package com.melredex.bvks.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import hiltmanagers.ComponentManager;

import hiltcomponents.ComponentManagerHolder;

public abstract class Hilt_BvksFirebaseMessagingService extends FirebaseMessagingService implements
    ComponentManagerHolder {

  private volatile ComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ComponentManagerHolder componentManager() {
    return lazyComponentManager();
  }

  public final ComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call never injects a second time.
      injected = true;
      ((BvksFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectBvksFirebaseMessagingService((BvksFirebaseMessagingService) this);
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate, so they are ready before the service starts.
    inject();
    super.onCreate();
  }
}
