@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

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
import androidx.compose.runtime.currentComposer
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
import app.player.ScreenSource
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
    val actions = remember(viewModel, source, showHomeAction, navController) {
        LectureComposable(
            Ref.ObjectRef<Any?>().apply { element = viewModel }, source, showHomeAction, screenTooltip, menuTooltip, {},
            HomeTopBarState(source), navController, mutableStateOf<Any?>(null), mutableStateOf<Any?>(false), Ref.ObjectRef(),
        )
    }
    TopAppBar(
        title = { Text(stringResource(screenTitleRes(source))) },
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
