/*
 * Building blocks for a list screen: a gradient action label, an itinerary date line, a body that
 * starts a one-time task and shows content once a state is filled, a paging status message and a
 * mode picker. Everything arrives through parameters. ScreenBody only reads its MutableState,
 * while ModeSelectorRow writes the chosen DisplayMode back into the caller's state.
 */
package app.lecture.ui

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.download.DateRangeUtils
import app.settings.DisplayMode
import com.melredex.bvks.model.ItineraryItem

// ── Button label ───────────────────────────────────────────────────

/**
 * Single-line button label drawn over a rounded [brush] background.
 */
@Composable
fun GradientButtonLabel(brush: Brush) {
    // The background comes before the padding, so the rounded gradient also covers the padding.
    // Together with the Text's own padding, the label sits 10dp in from each side and 22dp from
    // the top and bottom.
    Box(
        modifier = Modifier
            .background(brush, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(horizontal = 5.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(2131886237),
            modifier = Modifier.padding(horizontal = 5.dp).padding(vertical = 8.dp),
            color = Color.White,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

// ── Itinerary period ───────────────────────────────────────────────

/**
 * Shows the formatted start/end dates of an itinerary item's period.
 */
@Composable
fun ItineraryPeriodText(item: ItineraryItem) {
    // A null period gives a pair of two nulls, and either date may also be null on its own. The
    // pair is passed to formatPeriod unchanged.
    Text(
        text = DateRangeUtils.formatPeriod(Pair(item.period?.startDate, item.period?.endDate)),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
        color = if (isSystemInDarkTheme()) Color.White else Color.Black,
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(2131296260)),
    )
}

// ── Screen body ────────────────────────────────────────────────────

/**
 * Body of the screen: runs [onLaunch] once with the hosting activity and
 * shows [content] on a surface while [state] holds a value.
 */
@Composable
fun ScreenBody(
    contentPadding: PaddingValues,
    state: MutableState<*>,
    onLaunch: suspend (Activity) -> Unit,
    content: @Composable () -> Unit,
) {
    // The composition's context must itself be an Activity; any other context, such as a wrapper,
    // makes this cast throw.
    val activity = LocalContext.current as Activity
    // Keyed on Unit, so onLaunch runs once when ScreenBody enters composition. It is not restarted
    // on recomposition or when a different onLaunch is passed, and leaving composition cancels it.
    LaunchedEffect(Unit) { onLaunch(activity) }
    // Reading state.value subscribes this composable, so content appears as soon as any code sets
    // a non-null value.
    if (state.value != null) {
        Surface(
            modifier = Modifier.padding(contentPadding),
            color = if (isSystemInDarkTheme()) Color.Transparent else Color.Unspecified,
            content = content,
        )
    }
}

// ── List status ────────────────────────────────────────────────────

/**
 * Centered message for the list: one text while refreshing, another otherwise.
 */
@Composable
fun ListStatusText(items: LazyPagingItems<*>) {
    // The first string is shown only while a refresh load is running; both NotLoading and Error
    // fall to the second.
    Text(
        text = stringResource(if (items.loadState.refresh == LoadState.Loading) 2131886504 else 2131886252),
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 70.dp)
            .wrapContentHeight(Alignment.CenterVertically)
            .wrapContentWidth(Alignment.CenterHorizontally),
        style = MaterialTheme.typography.bodyLarge,
    )
}

// ── Mode selector ──────────────────────────────────────────────────

/**
 * Row of selectable modes. The selected one gets the primary color as
 * background; clicking an option stores it in [selectedMode].
 */
@Composable
fun ModeSelectorRow(selectedMode: MutableState<DisplayMode>) {
    Row(
        modifier = Modifier.wrapContentWidth().padding(6.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // With three modes, the row content is 3×72 + 2×8 = 232dp wide, plus 6dp padding on each
        // side.
        DisplayMode.entries.forEachIndexed { index, mode ->
            val isSelected = selectedMode.value == mode
            val text = modeLabel(mode)
            // Keyed on mode, so each option keeps the same click lambda across recompositions.
            val onSelect = remember(mode) { { selectedMode.value = mode } }
            // Because of the modifier order, the click area and the selected background both cover
            // the full 72dp width and the vertical padding. The text is white when selected or in
            // dark theme, otherwise black.
            Text(
                text = text,
                modifier = Modifier
                    .width(72.dp)
                    .clickable(onClick = onSelect)
                    .background(
                        if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent,
                        RoundedCornerShape(8.dp),
                    )
                    .padding(vertical = 6.dp),
                color = if (isSelected || isSystemInDarkTheme()) Color.White else Color.Black,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            // Spacers go only between options, never after the last one.
            if (index < DisplayMode.entries.lastIndex) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Label shown for a [DisplayMode] option.
 */
@Composable
private fun modeLabel(mode: DisplayMode): String = when (mode.ordinal) {
    // Labels are chosen by ordinal, so reordering the DisplayMode entries changes which label each
    // one gets, and any ordinal above 2 throws.
    0 -> stringResource(2131886170)
    1 -> stringResource(2131886169)
    2 -> stringResource(2131886168)
    else -> throw NoWhenBranchMatchedException()
}
