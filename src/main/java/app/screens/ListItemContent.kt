/*
 * Renders a header for a paged collection: a title row with two tooltip-wrapped controls, followed
 * by a message whenever the paging items hold nothing. The instance is itself a function of scope,
 * Composer and change flags, and invoke forwards those three values to the composable body kept in
 * content. The variant argument picks one of four branches, which differ only in row padding and
 * in the integer passed to each tooltip helper. Two TooltipState values are shared: controller
 * drives the first tooltip box and scrollState the second, and scrollState is also handed to the
 * first tooltip's content.
 */
package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import app.lecture2.BaseLectureViewModel

// Header item of a lazy list (variants 0 and 1) or a lazy grid (variants 2 and 3).
@OptIn(ExperimentalMaterial3Api::class)
class ListItemContent(
    private val state: LazyPagingItems<*>,
    private val textColor: Color,
    private val sheetState: Bottom2SheetAnchorPositionProvider,
    private val controller: TooltipState,
    private val scrollState: TooltipState,
    private val items: CoroutineScope,
    private val actions: BaseLectureViewModel,
    private val pagerState: () -> Unit,
    private val loadingState: MutableState<Int>,
    private val variant: Int
) : (Any, Composer, Int) -> Unit {

    /**
     * The lambda ignores its argument, so the layout depends only on constructor values. Any
     * variant other than 0, 1 or 2, negatives included, falls through to the else branch.
     */
    private val content: @Composable (Any) -> Unit = { _ ->
        when (variant) {
            // Branches 0 and 1 share the same row padding and differ only in the integer codes
            // given to the four tooltip helpers.
            0 -> {
                // The two-value padding puts 16.dp on the start and end sides and 12.dp on the top
                // and bottom, inside the full-width row.
                Row(
                    Modifier.fillMaxWidth().padding(16.0f.dp, 12.0f.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title uses the same string, color, size and font in every branch, so a
                    // change here has to be repeated in all four branches to keep them matching.
                    Text(
                        stringResource(2131886496),
                        A.y_2.L(Modifier),
                        color = textColor,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                    // The inner row keeps both tooltip anchors together, 5.dp after the title, and
                    // pads only its start side.
                    Row(Modifier.padding(start = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The state given here must be the same controller that TooltipContent
                        // receives, so showing and dismissing act on one tooltip; the position
                        // provider is shared with the second box.
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { TooltipContent(controller, items, scrollState, 2)(this, currentComposer, 0) },
                            state = controller
                        ) {
                            // The anchor also receives controller, the state of the box it sits
                            // in, and is called with the current composer and change flags of 0.
                            TooltipAnchorContent(actions, controller, 0)(currentComposer, 0)
                        }
                        // The second box is keyed to scrollState, which the first tooltip's
                        // content also holds, so both boxes work with the same state object.
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { SimpleTooltipContent(scrollState, 1)(this, currentComposer, 0) },
                            state = scrollState
                        ) {
                            // pagerState is a no-argument callback here, passed to the anchor
                            // together with actions and the box's own state.
                            ActionTooltipAnchor(pagerState, actions, scrollState, 0)(currentComposer, 0)
                        }
                    }
                }
                // Empty-state message once the paged list has no items
                if (state.itemCount == 0) {
                    // Worked choice: with loadingState.value 1 and refresh NotLoading, 2131886252
                    // is shown. If loadingState.value is 0, or refresh is still Loading,
                    // 2131886504 is shown. The first string therefore needs both a nonzero counter
                    // and a finished refresh.
                    Text(
                        stringResource(
                            if (loadingState.value != 0 && state.loadState.refresh != LoadState.Loading) 2131886252 else 2131886504
                        ),
                        Modifier.fillMaxWidth()
                            .padding(top = 10.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            // The layout is the same as in branch 0. The codes are TooltipContent 3,
            // TooltipAnchorContent 2, SimpleTooltipContent 2 and ActionTooltipAnchor 1.
            1 -> {
                Row(
                    Modifier.fillMaxWidth().padding(16.0f.dp, 12.0f.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(2131886496),
                        A.y_2.L(Modifier),
                        color = textColor,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                    Row(Modifier.padding(start = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { TooltipContent(controller, items, scrollState, 3)(this, currentComposer, 0) },
                            state = controller
                        ) {
                            // The anchor code in this branch is 2, against 0 in branch 0, so the
                            // anchor code steps by two from branch to branch.
                            TooltipAnchorContent(actions, controller, 2)(currentComposer, 0)
                        }
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { SimpleTooltipContent(scrollState, 2)(this, currentComposer, 0) },
                            state = scrollState
                        ) {
                            // The action anchor code is 1 here, one more than in branch 0.
                            ActionTooltipAnchor(pagerState, actions, scrollState, 1)(currentComposer, 0)
                        }
                    }
                }
                // itemCount is read on every composition, so the message appears as soon as the
                // paged items drop to zero and goes away once any item arrives.
                if (state.itemCount == 0) {
                    Text(
                        stringResource(
                            if (loadingState.value != 0 && state.loadState.refresh != LoadState.Loading) 2131886252 else 2131886504
                        ),
                        Modifier.fillMaxWidth()
                            .padding(top = 10.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            // Branches 2 and else pad the row with start 5.dp, top 10.dp, end 5.dp and bottom 0,
            // which leaves no bottom gap, unlike the 12.dp in branches 0 and 1.
            2 -> {
                Row(
                    Modifier.fillMaxWidth().padding(5.0f.dp, 10.0f.dp, 5.0f.dp, 0.0f.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(2131886496),
                        A.y_2.L(Modifier),
                        color = textColor,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                    Row(Modifier.padding(start = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                        // TooltipContent gets code 4 here, along with the coroutine scope items
                        // and both tooltip states.
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { TooltipContent(controller, items, scrollState, 4)(this, currentComposer, 0) },
                            state = controller
                        ) {
                            // The anchor code is 4 in this branch.
                            TooltipAnchorContent(actions, controller, 4)(currentComposer, 0)
                        }
                        // The simple tooltip shows only scrollState and code 3, with no scope or
                        // actions.
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { SimpleTooltipContent(scrollState, 3)(this, currentComposer, 0) },
                            state = scrollState
                        ) {
                            ActionTooltipAnchor(pagerState, actions, scrollState, 2)(currentComposer, 0)
                        }
                    }
                }
                // The empty-state block is the same in all four branches, including the string
                // choice and the centered, top-padded layout.
                if (state.itemCount == 0) {
                    Text(
                        stringResource(
                            if (loadingState.value != 0 && state.loadState.refresh != LoadState.Loading) 2131886252 else 2131886504
                        ),
                        Modifier.fillMaxWidth()
                            .padding(top = 10.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            else -> {
                // The codes in the else branch are TooltipContent 5, TooltipAnchorContent 6,
                // SimpleTooltipContent 4 and ActionTooltipAnchor 3, which continue the step
                // pattern of the earlier branches.
                Row(
                    Modifier.fillMaxWidth().padding(5.0f.dp, 10.0f.dp, 5.0f.dp, 0.0f.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(2131886496),
                        A.y_2.L(Modifier),
                        color = textColor,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(2131296261))
                    )
                    Row(Modifier.padding(start = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                        // The first box again uses controller for both its state and its tooltip
                        // content, so the anchor below controls this tooltip.
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { TooltipContent(controller, items, scrollState, 5)(this, currentComposer, 0) },
                            state = controller
                        ) {
                            TooltipAnchorContent(actions, controller, 6)(currentComposer, 0)
                        }
                        TooltipBox(
                            positionProvider = sheetState,
                            tooltip = { SimpleTooltipContent(scrollState, 4)(this, currentComposer, 0) },
                            state = scrollState
                        ) {
                            // pagerState, actions and scrollState are passed just as in the other
                            // branches; only the trailing code 3 differs.
                            ActionTooltipAnchor(pagerState, actions, scrollState, 3)(currentComposer, 0)
                        }
                    }
                }
                if (state.itemCount == 0) {
                    // With zero items the text is centered across the full width, 10.dp below the
                    // title row, in the bodyLarge style of the current MaterialTheme.
                    Text(
                        stringResource(
                            if (loadingState.value != 0 && state.loadState.refresh != LoadState.Loading) 2131886252 else 2131886504
                        ),
                        Modifier.fillMaxWidth()
                            .padding(top = 10.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }

    // Runs the composable body with the composer handed in by the lazy layout
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
