/*
 * Builds composable content lambdas that take padding values, one for the lecture screen and one
 * for the playlist screen. The lecture body watches the view model's dialog flag and, while the
 * flag is set, shows an alert dialog together with a pager of LectureTabPage pages. The playlist
 * body puts a tab row over a pager. Both share one PagerState, so tab taps and swipes stay in
 * step. Callers supply the coroutine scope that runs tab-triggered page animations.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lecture2.LectureViewModel
import app.theme.DarkDialogColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * dialogState goes only to the dismiss button, while onTimestampClick, context, scope and
 * listState go only to each pager page.
 */
internal fun lectureScreenContent(
    viewModel: LectureViewModel,
    pagerState: PagerState,
    dialogState: MutableState<Boolean>,
    tabs: Array<LectureTab>,
    scope: CoroutineScope,
    listState: LazyListState,
    onTimestampClick: (Long) -> Unit,
    context: Context
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(modifier = Modifier.padding(contentPadding)) {
        Box {
            // asStateFlow gives a read-only view of the manager's mutable showDialog flow, and
            // lifecycle-aware collection stops updates while the owner is below STARTED.
            val showDialog by viewModel.lectureManager2.showDialog.asStateFlow().collectAsStateWithLifecycle()
            if (showDialog) {
                // The dialog background follows the system dark setting, not the app's
                // MaterialTheme.
                val dialogColor = if (isSystemInDarkTheme()) DarkDialogColor else Color.White
                // Outside taps and back presses go to hideDialog; the dialog stays only while
                // showDialog is true.
                AlertDialog(
                    onDismissRequest = { viewModel.hideDialog() },
                    confirmButton = { LectureDialogConfirmButton(viewModel) },
                    dismissButton = { LectureDialogDismissButton(viewModel, dialogState) },
                    title = { LectureDialogTitle() },
                    text = { LectureDialogText() },
                    containerColor = dialogColor
                )
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(MaterialTheme.colorScheme.background),
                verticalAlignment = Alignment.Top
            ) { page ->
                LectureTabPage(page, tabs, scope, listState, viewModel, onTimestampClick, context)
            }
        }
    }
}

/**
 * The tabs and the pager read the same pagerState, so currentPage marks the selected tab, and
 * tapping a tab animates the pager to that tab's index in the given scope.
 */
internal fun playlistScreenContent(
    pagerState: PagerState,
    tabs: Array<PlaylistTab>,
    scope: CoroutineScope,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    expandedState: MutableState<Boolean>,
    selectionState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In dark theme the tab row and the pager both use plain blue instead of the theme
        // background.
        val tabRowColor = if (isSystemInDarkTheme()) Color.Blue else MaterialTheme.colorScheme.background
        // An empty divider lambda removes the default line under the tabs.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = tabRowColor,
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = tab.name) }
                    )
                }
            }
        )
        val pagerColor = if (isSystemInDarkTheme()) Color.Blue else MaterialTheme.colorScheme.background
        // Each page gets its index, all tabs, both action callbacks and the three shared boolean
        // states.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.background(pagerColor),
            verticalAlignment = Alignment.Top
        ) { page ->
            PlaylistTabPage(page, tabs, onPrimaryAction, onSecondaryAction, expandedState, selectionState, dialogState)
        }
    }
}
