/*
 * Hosts the share button in a full-width box and records that box's measured height into
 * topBarHeight. SharePdfAction later reads this height to size the capture.
 */
package app.chart

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.about.DebouncedClickAction
import app.screens.ClickDebouncer
import app.ui.screens.NavigationButton

@Composable
fun StatsScreen(topBarHeight: MutableIntState, statsData: ClickDebouncer, onShareClick: () -> Unit, view: View?, density: Density, context: Context, columnContentHeight: MutableIntState, topOffset: Dp, bottomOffset: Dp) {
    Box(modifier = Modifier
        .fillMaxWidth(1f)
        .onGloballyPositioned { coords -> topBarHeight.intValue = coords.size.height }, propagateMinConstraints = false, contentAlignment = Alignment.TopStart) {
        // The first argument wraps onShareClick with the debouncer; the second is the PDF share
        // action built from the same height states.
        NavigationButton(DebouncedClickAction(statsData, onShareClick, 13), SharePdfAction(view, density, context, topBarHeight, columnContentHeight, topOffset, bottomOffset))
    }
}
