package app.screens

import android.os.SystemClock

/** Lets one click through per [intervalMillis], so a double tap doesn't run an action twice. */
class ClickDebouncer(private val intervalMillis: Long = 500L) {
    private var lastClick = 0L

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMillis) return false
        lastClick = now
        return true
    }

    fun tryClick() = canClick()
}
