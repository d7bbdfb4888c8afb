/*
 * Suspending function object that shows the given tooltip at default mutate priority when invoked.
 * The coroutine scope it receives is not used, so it runs in the caller's coroutine.
 */
package app.screens

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class TooltipDismissCollector(
  private val modeToolTipState: TooltipState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit {
      modeToolTipState.show(MutatePriority.Default)
  }
}
