package app.database

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.ProducerScope

/** Sends the changed tables to [scope] each time one of [tables] changes. */
class TableObserver(private val scope: ProducerScope<*>, vararg tables: String) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        @Suppress("UNCHECKED_CAST")
        (scope as ProducerScope<Set<String>>).trySend(tables)
    }
}
