/*
 * Wraps a click callback so it runs only when the shared ClickDebouncer's canClick() returns true,
 * and the tap is dropped otherwise. The class is itself a Function0<Unit>, so it can go anywhere a
 * plain click handler is expected. ScreenComposable relies on this exact type: it casts some of
 * its callbacks to DebouncedClickAction before passing them on.
 */
package app.about

import app.screens.ClickDebouncer

class DebouncedClickAction(
    val clickDebouncer: ClickDebouncer,
    val onClick: Function0<Unit>,
    val variant: Int
) : Function0<Unit> {

    /**
     * The debouncer is checked on each call, so whatever state it keeps decides whether this tap
     * goes through. A rejected tap is neither queued nor retried.
     */
    override fun invoke() {
        // Every branch applies the same gate, including else for values above 12, so the value of
        // variant does not change the outcome.
        when (variant) {
            0 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            1 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            2 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            3 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            4 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            5 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            6 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            7 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            8 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            9 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            10 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            11 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            12 -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
            else -> {
                if (clickDebouncer.canClick()) {
                    onClick.invoke()
                }
            }
        }
    }
}
