/*
 * Base Firebase messaging service that creates its Hilt ServiceComponentManager lazily and injects
 * the service's dependencies once, inside onCreate, before the Firebase superclass's onCreate
 * runs.
 */
package com.melredex.bvks.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BvksFirebaseMessagingService extends FirebaseMessagingService implements
    GeneratedComponentManagerHolder {

  private volatile ServiceComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ServiceComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock once it is set,
    // and the second check under the lock keeps two threads from both creating a manager.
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
    // The flag is set before the injector call, so any later call does nothing, even if the first
    // one threw.
    if (!injected) {
      injected = true;
      ((BvksFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectBvksFirebaseMessagingService((BvksFirebaseMessagingService) (Object) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so the fields are filled before the superclass's onCreate runs.
    inject();
    super.onCreate();
  }
}
