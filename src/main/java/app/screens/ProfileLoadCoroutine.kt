/*
 * A suspending lambda that calls c on the stored TooltipState with MutatePriority.Default; it does
 * not use the scope it receives.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import V.c
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

class ProfileLoadCoroutine(
    val label: TooltipState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        label.c(MutatePriority.Default)
    }
}
