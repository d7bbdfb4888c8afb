/*
 * Gathers thin wrappers over platform calls: back-gesture dispatch, typed Bundle lookup and two
 * accessibility node fields. Each call needs API 33 or higher, so callers must check the SDK level
 * before using this object.
 */
package compat

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object OnBackInvokedHelper {

    fun dispatcherOf(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    fun parcelableOf(key: String, bundle: Bundle): Any? {
        // Asks the Bundle for a value of class g.a_2 under key, and gives null when the key is
        // absent.
        return bundle.getParcelable(key, g.a_2::class.java)
    }

    fun uniqueIdOf(info: AccessibilityNodeInfo): String? {
        return info.uniqueId
    }

    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable
    }

    /**
     * Both arguments arrive as Any and are cast, so a value of another type throws
     * ClassCastException. The callback is registered at default priority.
     */
    fun registerBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT, 
            callback as OnBackInvokedCallback
        )
    }

    /**
     * Pass the same callback instance that was registered, since that instance is what gets
     * removed.
     */
    fun unregisterBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(
            callback as OnBackInvokedCallback
        )
    }
}
