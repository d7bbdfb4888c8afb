package app.components

import app.util3.ScopeHolder

/** Kind 24: the home body's lecture click, handed on to the caller's navigation callback. */
class PlaylistCallbacks(private val kind: Int, private val callback: ScopeHolder) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback(value)
}
