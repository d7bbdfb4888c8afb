package app.screens

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

class TooltipResetCoroutine(
    private val tooltipState: TooltipState
) {
    /**
     * show suspends, so this has to run inside a coroutine, for example one launched from a click.
     */
    suspend operator fun invoke() {
        tooltipState.show(MutatePriority.Default)
    }
}
