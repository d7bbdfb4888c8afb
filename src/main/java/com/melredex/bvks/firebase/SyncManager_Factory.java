/*
 * Dagger factory for SyncManager: get asks the Context provider for a value on each call and
 * passes it to newInstance, so each call returns a new SyncManager.
 */
package com.melredex.bvks.firebase;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SyncManager_Factory implements Factory {
    private final Provider contextProvider;

    public SyncManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static SyncManager_Factory create(Provider provider) {
        return new SyncManager_Factory(provider);
    }

    public static SyncManager newInstance(Context context) {
        return new SyncManager(context);
    }

    @Override
    public SyncManager get() {
        // The raw Provider returns Object, so the cast throws ClassCastException if it supplies
        // anything but a Context.
        return newInstance((Context) this.contextProvider.get());
    }
}
