/*
 * Lays out the lecture screen's list and its top bar. Row data flows from the lectures state
 * through LecturesList to one LectureItemContent per index. The same selection and dialog states
 * are handed down unchanged, so whatever a row sets is what the confirm handlers later read. The
 * top bar ties its tabs to the pager state and hosts two dropdown menus anchored in one Box: the
 * first keeps its open flag locally, and the second is driven by showSecondMenu, which the caller
 * owns and which is also passed to the first menu's items.
 */
package app.screens

import A.y_2
import F.k
import R.Z_2
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.lecture2.LectureMenuViewModel
import app.lecture2.LectureTextViewModel
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import m0.b_2

// Padded list with one LectureItemContent per text line.
@Composable
internal fun LecturesList(
    listState: LazyListState,
    lectures: State<List<AnnotatedString>>,
    ref: Any,
    viewModel: LectureTextViewModel,
    openSelectedLecture: MutableState<Lecture?>,
    selectedLectureList: MutableState<List<Lecture>?>,
    showConfirmationDialog: MutableState<Boolean>,
    selectedLecture: MutableState<Lecture?>
) {
    // The scroll state comes from the caller, so the position survives recomposition and can be
    // scrolled from outside this list.
    LazyColumn(
        modifier = Modifier.padding(12.dp, 12.dp, 12.dp, 12.dp).fillMaxSize(),
        state = listState
    ) {
        // The row count is read from the state on each composition; an empty list shows no rows,
        // and each row looks up its own entry by index.
        items(lectures.value.size) { index ->
            LectureItemContent(
                index,
                lectures,
                ref,
                viewModel,
                openSelectedLecture,
                selectedLectureList,
                showConfirmationDialog,
                selectedLecture
            )
        }
    }
}

// Wraps LecturesList in its container.
@Composable
internal fun LecturesScreenContent(
    listState: LazyListState,
    lectures: State<List<AnnotatedString>>,
    ref: Any,
    viewModel: LectureTextViewModel,
    openSelectedLecture: MutableState<Lecture?>,
    selectedLectureList: MutableState<List<Lecture>?>,
    showConfirmationDialog: MutableState<Boolean>,
    selectedLecture: MutableState<Lecture?>
) {
    Z_2.c(null) {
        LecturesList(
            listState,
            lectures,
            ref,
            viewModel,
            openSelectedLecture,
            selectedLectureList,
            showConfirmationDialog,
            selectedLecture
        )
    }
}

// Top bar: navigation button, page tabs and two overflow menus.
@Composable
internal fun LecturesTopBar(
    pagerState: PagerState,
    screenController: ScreenController,
    onNavigationClick: () -> Unit,
    tabs: Array<LectureTab>,
    scope: CoroutineScope,
    viewModel: LectureMenuViewModel,
    context: Context,
    showSecondMenu: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
        horizontalArrangement = k.g,
        verticalAlignment = b_2.G
    ) {
        // What going back does is left to screenController, which is given the navigation
        // callback.
        IconButton(
            onClick = { screenController.handleBack(onNavigationClick) },
            content = ScreenIcons.navigationIcon
        )
        // The selected tab follows pagerState.currentPage, so the highlight tracks the current
        // page however that page was reached.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = y_2.L(Modifier)
        ) {
            LectureTabs(tabs, pagerState, scope)
        }
        Box {
            // Local to this Box: the button sets it and dismissing clears it, and LectureMenuItems
            // is also given it.
            val expanded = remember { mutableStateOf(false) }
            IconButton(
                onClick = { expanded.value = true },
                content = ScreenIcons.moreIcon
            )
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                containerColor = MaterialTheme.colorScheme.D
            ) {
                LectureMenuItems(viewModel, context, expanded, showSecondMenu)
            }
            // Shown from the caller's showSecondMenu, so it can stay open after the first menu
            // closes; dismissing clears that shared flag.
            DropdownMenu(
                expanded = showSecondMenu.value,
                onDismissRequest = { showSecondMenu.value = false },
                containerColor = MaterialTheme.colorScheme.D
            ) {
                LectureSecondMenuItems(context, viewModel, showSecondMenu)
            }
        }
    }
}
