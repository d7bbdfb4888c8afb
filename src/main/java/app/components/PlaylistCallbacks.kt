package app.components

import app.util3.ScopeHolder
import com.melredex.bvks.model.Lecture

/** Kind 24: the home body's lecture click, handed on by its id to the caller's navigation callback (opens the lecture). */
class PlaylistCallbacks(private val kind: Int, private val callback: ScopeHolder) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = callback((value as Lecture).id)
}
