/*
 * Sets up process-wide services when the application starts: the connectivity manager helper,
 * Firebase, a single shared preference store, Crashlytics collection and Firestore's persistent
 * local cache. Sync starts last, after Firestore is configured.
 */
package com.melredex.bvks.base

import android.net.ConnectivityManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.persistentCacheSettings
import com.melredex.bvks.firebase.Sync
import factory.BaseApplication
import lifecycle.AppLifecycle
import app.player.PreferenceStore
import app.player.NetworkAccess as AppHelpers

class BvksApplication : BaseApplication(), AppLifecycle {

    override fun onCreate() {
        super.onCreate()
        val context = applicationContext
        // Stored in a static holder so code without a Context can query network state.
        AppHelpers.connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        FirebaseApp.initializeApp(this)
        // Create the shared preference store only once
        val lock = PreferenceStore.lock
        // The null check is repeated inside the lock, so two threads that both see null still
        // create only one store.
        if (PreferenceStore.instance == null) {
            synchronized(lock) {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(this)
                }
            }
        }
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Firestore accepts settings only before its first other use, so this must come before
        // Sync or any query.
        FirebaseFirestore.getInstance().firestoreSettings = FirebaseFirestoreSettings.Builder()
            .setLocalCacheSettings(persistentCacheSettings {})
            .build()

        Sync.initialize(this)
    }
}
