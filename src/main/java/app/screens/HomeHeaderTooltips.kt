@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import app.lecture2.HomeViewModel
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.lecture2.BaseLectureViewModel
import app.player.PreferenceStore
import com.melredex.bvks.R
import kotlinx.coroutines.CoroutineScope

/** Where the home header's tooltips open: below their anchor. */
typealias Bottom2SheetAnchorPositionProvider = AnchorPositionProvider

@Suppress("UNCHECKED_CAST")
private fun inScope(body: @Composable TooltipScope.() -> Unit): (TooltipScope, Composer, Int) -> Unit =
    { scope, composer, _ -> V.contentOf<(TooltipScope, Composer, Int) -> Unit>(body)(scope, composer, 0) }

@Suppress("UNCHECKED_CAST")
private fun composable(body: @Composable () -> Unit): (Composer, Int) -> Unit =
    { composer, _ -> (body as (Composer, Int) -> Unit)(composer, 0) }

/**
 * The home header's first onboarding tooltip (on the list/grid button): what the button does, and an OK that dismisses
 * it and shows the next one ([next], on the filter button).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun TooltipContent(state: TooltipState, scope: CoroutineScope, next: TooltipState, kind: Int) = inScope {
    RichTooltip(
        action = { TextButton(TooltipDismissAction(state, scope, next, 0)) { Text(stringResource(android.R.string.ok)) } }
    ) { Text(stringResource(R.string.tooltip_layout)) }
}

/** The home header's second tooltip (on the filter button). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun SimpleTooltipContent(state: TooltipState, kind: Int) = inScope {
    PlainTooltip { Text(stringResource(R.string.tooltip_sort)) }
}

/** The home header's list/grid button: switches the stored layout ([PreferenceStore.showGrid]). */
@Suppress("UNUSED_PARAMETER")
fun TooltipAnchorContent(viewModel: BaseLectureViewModel, tooltip: TooltipState, kind: Int) = composable {
    val store = PreferenceStore.instance!!
    val grid by store.showGrid.collectAsState()
    IconButton({ store.setShowGridView(!grid) }) {
        Icon(if (grid) Icons.AutoMirrored.Filled.List else Icons.Filled.DateRange, stringResource(R.string.tooltip_layout))
    }
}

/** The home header's sort button: opens the home list's sort menu ([onFilter] stays for the callers' shape: the top bar opens the filters). */
@Suppress("UNUSED_PARAMETER")
fun ActionTooltipAnchor(onFilter: () -> Unit, viewModel: BaseLectureViewModel, tooltip: TooltipState, kind: Int) = composable {
    val open = remember { mutableStateOf(false) }
    Box {
        IconButton({ open.value = true }) { Icon(painterResource(R.drawable.filter_list_24px), stringResource(R.string.tooltip_sort)) }
        HomeSortMenu(viewModel as HomeViewModel, open, 0)
    }
}

/** The home list's sort menu (SuggestEditDropdownMenu; [kind] 0 in the header, 1 in the search bar) while [open] is set. */
@Composable
fun HomeSortMenu(viewModel: HomeViewModel, open: MutableState<Boolean>, kind: Int) {
    val selected = remember { mutableIntStateOf(viewModel._section.value) }
    DropdownMenu(open.value, { open.value = false }) { SuggestEditDropdownMenu(viewModel, open, selected, kind).b(this, currentComposer, 0) }
}
