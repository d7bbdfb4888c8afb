package qa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers, under its compiled name: `b` is the IO dispatcher the database work runs on. */
object Q_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
