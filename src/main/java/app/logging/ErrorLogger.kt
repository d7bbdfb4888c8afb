package app.logging

import android.util.Log

/** Logs a handled error under the app's tag. */
object ErrorLogger {
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
