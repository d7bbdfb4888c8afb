package app.download

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The single background thread that stores playback positions. */
object BackgroundExecutor {
    val executor: Executor = Executors.newSingleThreadExecutor()
}
