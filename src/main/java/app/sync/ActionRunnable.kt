package app.sync

/** Runs the given action (kind 1: a position save handed to the background executor). */
class ActionRunnable(private val action: Runnable, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() = action.run()
}
