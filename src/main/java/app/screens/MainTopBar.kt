@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.components.HomeTopBarState
import app.lecture.ui.LectureComposable
import app.lecture2.BaseLectureViewModel
import app.lecture2.HomeViewModel
import app.lecture2.HomeViewModel3
import androidx.compose.foundation.pager.PagerState
import app.player.PreferenceStore
import app.player.ScreenSource
import app.player.isDeepSearchEnabled
import com.melredex.bvks.R
import kotlin.jvm.internal.Ref

/**
 * The main screen's top bar: the screen's title, its navigation button (the drawer on the home
 * screen, back elsewhere) and the list actions of the shown page's view model (LectureComposable's
 * top-bar form: the filter action, the primary action, the knowledge base's guidelines, the menu and the more-options button).
 */
@Composable
fun MainTopBar(source: ScreenSource, navController: NavController, onNavigationClick: () -> Unit, showHomeAction: Boolean, pagerState: PagerState) {
    // the actions follow the shown page's view model: the knowledge base's on its tab, the home list's elsewhere
    val onKnowledgeBase = BrowserItemFactory.tabsFor(source).getOrNull(pagerState.currentPage) == BrowserItemFactory.KNOWLEDGE_BASE
    val viewModel: BaseLectureViewModel = if (onKnowledgeBase) hiltViewModel<HomeViewModel3>() else hiltViewModel<HomeViewModel>()
    val screenTooltip = rememberTooltipState()
    val menuTooltip = rememberTooltipState()
    // the primary action opens the list's search bar in the title's place (and its icon shows which way it goes); the bar
    // starts open on a list that has a search (one run again from the history) and closing it clears the search
    val searchOpen = remember(viewModel) { mutableStateOf<Any?>(viewModel.getTitle().orEmpty().isNotEmpty()) }
    LaunchedEffect(searchOpen.value) { if (searchOpen.value == false && viewModel.getTitle().orEmpty().isNotEmpty()) viewModel.onSearch("") }
    val actions = remember(viewModel, source, showHomeAction, navController) {
        LectureComposable(
            Ref.ObjectRef<Any?>().apply { element = viewModel }, source, showHomeAction, screenTooltip, menuTooltip, {},
            HomeTopBarState(source), navController, searchOpen, searchOpen, Ref.ObjectRef(),
        )
    }
    TopAppBar(
        title = { if (searchOpen.value == true) ListSearchBar(viewModel, source, navController) else Text(stringResource(screenTitleRes(source))) },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                if (source == ScreenSource.HOME) {
                    Icon(Icons.Filled.Menu, stringResource(R.string.open_drawer))
                } else {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back))
                }
            }
        },
        actions = { actions.b(this, currentComposer, 0) },
    )
}

/**
 * The shown list's search bar: typing narrows the list (its view model's search), submitting records the search; its
 * actions switch deep search (the home list then searches the transcripts), open the search history and the sort.
 */
@Composable
private fun ListSearchBar(viewModel: BaseLectureViewModel, source: ScreenSource, navController: NavController) {
    var text by remember(viewModel) { mutableStateOf(viewModel.getTitle().orEmpty()) }
    val deepSearch by PreferenceStore.instance!!.deepSearchFlow.collectAsState()
    val sortOpen = remember { mutableStateOf(false) }
    Box {
        BitmapLoader.SearchBar(
            text, { text = it.orEmpty(); viewModel.onSearch(text) }, { viewModel.onSearch(text) }, emptyMap(), true,
            { PreferenceStore.instance!!.isDeepSearchEnabled = !deepSearch; viewModel.refreshUi() },
            { navController.navigate("searchHistory") },
            { if (viewModel is HomeViewModel) sortOpen.value = true else navController.navigate(FilterScreen.createRoute(source)) },
            rememberTooltipState(), viewModel,
        )
        if (viewModel is HomeViewModel) HomeSortMenu(viewModel, sortOpen, 1)
    }
}
