/*
 * Forwards an error with its throwable to Android's Log.e and returns that call's result.
 */
package logging

import android.util.Log

object Logs {
    fun error(tag: String, message: String, error: Throwable): Int = Log.e(tag, message, error)
}
