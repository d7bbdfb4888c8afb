package app.screens

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

class SpeedTooltipResetCoroutine(
    private val tooltipState: TooltipState
) {
    /**
     * show suspends, so this has to run inside a coroutine launched by the caller.
     */
    suspend operator fun invoke() {
        tooltipState.show(MutatePriority.Default)
    }
}
