/*
 * Returns the Logger that WorkManager's Logger.get currently holds.
 */
package logging

import androidx.work.Logger

object WorkLogger {
    fun get(): Logger = Logger.get()
}
