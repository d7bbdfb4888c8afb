/*
 * A suspend block that takes a coroutine scope and shows the held tooltip with default mutate
 * priority; the scope argument is ignored.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

class TooltipResetCoroutine(
    private val tooltipState: TooltipState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show(MutatePriority.Default)
    }
}
