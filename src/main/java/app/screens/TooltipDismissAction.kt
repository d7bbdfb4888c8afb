/*
 * Provides a click handler that closes one tooltip and then starts a coroutine in the given scope
 * for a second tooltip, with kind choosing that coroutine. Kinds 0 and 2 show the second tooltip
 * directly at default priority, while kinds 1, 3 and 4 and any other value launch a dedicated
 * coroutine object built from it. In every branch, dismissal happens before launching.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TooltipDismissAction(

    private val tooltipState: TooltipState,

    private val scope: CoroutineScope,

    private val secondaryTooltipState: TooltipState,

    private val kind: Int
) : () -> Unit {

    override fun invoke() {

        when (kind) {

            0 -> {

                tooltipState.dismiss()

                // show is a suspend function, so it must run in a coroutine, and launch returns at
                // once.
                scope.launch {

                    secondaryTooltipState.show(MutatePriority.Default)
                }
            }

            1 -> {

                tooltipState.dismiss()

                scope.launch(block = ModeTooltipCollector(secondaryTooltipState))
            }

            2 -> {

                tooltipState.dismiss()

                scope.launch {

                    secondaryTooltipState.show(MutatePriority.Default)
                }
            }

            3 -> {

                tooltipState.dismiss()

                scope.launch(block = TooltipDismissCollector(secondaryTooltipState))
            }

            4 -> {

                tooltipState.dismiss()

                scope.launch(block = TooltipResetCoroutine(secondaryTooltipState))
            }

            else -> {

                // Every kind outside 0 to 4 falls into this branch.
                tooltipState.dismiss()

                scope.launch(block = SpeedTooltipResetCoroutine(secondaryTooltipState))
            }
        }
    }
}
