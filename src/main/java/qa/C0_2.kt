package qa

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Guess: the IO scheduler (the dispatcher class behind Dispatchers.IO) the catalogue loader runs on. */
object C0_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
