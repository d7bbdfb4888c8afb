package app.sync

/** Runs the given action (kind 1: the player's minute tick handed to the background executor). */
class ActionRunnable(private val action: () -> Any?, @Suppress("unused") private val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
