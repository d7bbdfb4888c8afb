package app.lectures

import androidx.compose.runtime.State

/** The empty-list text's visibility: shown while the list state holds an empty list. */
class EmptyStateClick(private val lectures: State<*>, @Suppress("unused") private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = (lectures.value as List<*>).isEmpty()
}
