/*
 * Lays out the screen reached from a notification: a full-size Box whose background depends on
 * screen width holds a Scaffold, and each of its top bar, bottom bar, floating button and body is
 * filled by its own composable. The screen keeps no state of its own and only forwards the
 * caller's pager, tab, visibility and viewer states. Several of these reach more than one slot, so
 * a change made through one slot is seen by the others when they recompose.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import app.content.NotificationClickContent
import app.lecture.ui.NavHolder
import app.lecture2.FragmentViewModel
import app.theme.WideScreenGradientStart
import app.util2.IsWideScreen
import com.melredex.bvks.model.NotificationClick
import kotlinx.coroutines.CoroutineScope
import t0.b
import t0.h
import t0.i

@Composable
fun NotificationClickScreen(
    viewModel: FragmentViewModel,
    navController: NavController,
    pagerState: PagerState,
    onBackClieckm: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
    context: Context,
    notificationData: NotificationClick?,
    onDismiss: () -> Unit,
    isContentVisible: MutableState<Boolean>,
    pdfViewerApiState: MutableState<*>,
    pdfViewerApi: State<*>,
    requestStoragePermission: DrawerState,
    navHolder: NavHolder,
    notificationEntity: State<*>,
    tabItems: Array<BrowserItemFactory>,
    selectedTab: MutableState<Boolean>,
    onResumeDownload: (Any?) -> Unit,
) {
    val isWideScreen = IsWideScreen.isWideScreen
    val PageNumberbgBrush = if (isWideScreen) {
        d.I_2.y(listOf(WideScreenGradientStart, Color.b))
    } else {
        d.I_2.y(listOf(Color.i, Color.i))
    }

    Box(modifier = Modifier.fillMaxSize(1f).background(PageNumberbgBrush)) {
        // This reads the same wide-screen flag as the background choice above, so within one
        // composition the Scaffold fill and the Box background switch together.
        val containerColor = if (IsWideScreen.isWideScreen) Color.h else Color.i
        // The top bar, bottom bar and body all share pagerState. isContentVisible and
        // pdfViewerApiState go to the top bar and the body, tabItems to the bottom bar and the
        // body, and selectedTab to the button and the body. coroutineScope reaches both bars. The
        // body receives the paddingValues that Scaffold measures from the bars, so it can keep its
        // content clear of them.
        Scaffold(
            modifier = Modifier,
            topBar = {
                ClickTopBar(
                    viewModel,
                    navController,
                    pagerState,
                    onBackClieckm,
                    coroutineScope,
                    context,
                    notificationData,
                    onDismiss,
                    isContentVisible,
                    pdfViewerApiState,
                    pdfViewerApi,
                    requestStoragePermission,
                    navHolder
                )
            },
            bottomBar = {
                NotificationBottomBar(
                    viewModel,
                    notificationEntity,
                    navController,
                    pagerState,
                    tabItems,
                    coroutineScope
                )
            },
            floatingActionButton = {
                SelectedTabFab(viewModel, selectedTab, 4)
            },
            containerColor = containerColor,
            content = { paddingValues ->
                NotificationClickContent(
                    viewModel,
                    pagerState,
                    tabItems,
                    navController,
                    onBackClieckm,
                    onResumeDownload,
                    isContentVisible,
                    pdfViewerApiState,
                    selectedTab,
                    paddingValues
                )
            }
        )
    }
}
