package e4

import androidx.work.Logger

/** WorkManager's Logger under its compiled name. */
object y_2 {
    @JvmStatic fun d(): Logger = Logger.get()
}

/** Logger.debug under its compiled name. */
fun Logger.a(tag: String, message: String) = debug(tag, message)

/** Logger.info under its compiled name. */
fun Logger.e(tag: String, message: String) = info(tag, message)

/** Logger.error under its compiled name. */
fun Logger.b(tag: String, message: String) = error(tag, message)
