/*
 * Wraps a no-argument callback as a one-argument function. Mode 0 ignores the input. Every other
 * mode casts it to ScreenEvent, stores its query in PreferenceStore and then calls the callback,
 * so the callback runs with the new query already saved.
 */
package app.player

import app.search.ScreenEvent

// Runs the callback, after updating the search state for modes 1 to 3.
class NavigationCallbacks(
    private val value: () -> Unit,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> value()

            // Mode 1 turns deep search off, so the query is marked as an ordinary home search.
            1 -> input.let {
                it as ScreenEvent
                PreferenceStore.instance!!.isDeepSearchEnabled = false
                PreferenceStore.instance!!.setSearch(
                    it.query,
                    ScreenSource.HOME
                )
                value()
            }

            2 -> {
                val it = input as ScreenEvent
                // Mode 2 is the same as mode 1 but turns deep search on.
                PreferenceStore.instance!!.isDeepSearchEnabled = true
                PreferenceStore.instance!!.setSearch(
                    it.query,
                    ScreenSource.HOME
                )
                value()
            }

            else -> {
                val it = input as ScreenEvent
                // Any mode above 2 leaves the deep-search flag as it is and tags the query with
                // KNOWLEDGE_BASE instead of HOME.
                PreferenceStore.instance!!.setSearch(
                    it.query,
                    ScreenSource.KNOWLEDGE_BASE
                )
                value()
            }
        }
    }
}
