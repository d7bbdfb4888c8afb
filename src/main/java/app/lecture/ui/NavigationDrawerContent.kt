/*
 * Builds the drawer sheet as a column-scoped composable: invoke runs Content into the supplied
 * composer, which lays out a scrollable column of entries. Entries that navigate go through open,
 * which navigates first and then closes the drawer. Home-list entries build their route from
 * HomeRoute with a ScreenSource. The share, rate and donate entries pass closing the drawer to
 * DrawerMenuAction. An entry shows as selected when its label text equals the given title.
 */
package app.lecture.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lecture2.BaseLectureViewModel
import app.player.ScreenSource
import app.screens.HomeRoute
import app.ui.ScaffoldContent
import com.melredex.bvks.R

/**
 * The drawer sheet's content: the signed-in user's header (opens the profile), the destinations the drawer leads to,
 * the language picker's entry and the share, rate and donate entries. Every entry closes the drawer.
 */
@Suppress("UNCHECKED_CAST")
class NavigationDrawerContent(
    private val modifier: Modifier,
    private val scrollState: ScrollState,
    private val closeDrawer: () -> Any?,
    private val navigationActions: NavHolder,
    private val title: String,
    private val isSignedIn: Boolean,
    @Suppress("unused") private val viewModel: BaseLectureViewModel,
    private val context: Context,
    private val showLanguageDialog: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {

    private fun open(route: String) {
        navigationActions.navController.navigate(route)
        closeDrawer()
    }

    /**
     * Every home-list entry uses this one route builder; only the ScreenSource differs between
     * them.
     */
    private fun home(source: ScreenSource) = HomeRoute.buildPathDefaults(HomeRoute.instance, source, 0, 6)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        Column(modifier.verticalScroll(scrollState)) {
            if (isSignedIn) {
                // The profile header closes the drawer before navigating, the reverse of open's
                // order.
                ScaffoldContent(Modifier, { closeDrawer(); navigationActions.navController.navigate("profile") }, currentComposer, 0)
                HorizontalDivider()
            }
            Entry(R.string.drawer_home) { open(home(ScreenSource.HOME)) }
            Entry(R.string.drawer_top_lectures) { open(home(ScreenSource.TOP_LECTURES)) }
            Entry(R.string.drawer_playlists) { open(home(ScreenSource.PLAYLIST)) }
            Entry(R.string.drawer_favorites) { open(home(ScreenSource.FAVORITES)) }
            Entry(R.string.drawer_history) { open(home(ScreenSource.HISTORY)) }
            Entry(R.string.drawer_statistics) { open("statistics") }
            Entry(R.string.drawer_itinerary) { open("itinerary") }
            Entry(R.string.drawer_search_history) { open("searchHistory") }
            HorizontalDivider()
            // This entry only sets the shared flag: the drawer stays open and nothing navigates.
            Entry(R.string.drawer_language) { showLanguageDialog.value = true }
            // DrawerMenuAction takes the close callback, the context and a kind: 0 for share and 2
            // for rate. Donate uses its other constructor.
            Entry(R.string.drawer_share) { DrawerMenuAction({ closeDrawer() }, context, 0)() }
            Entry(R.string.drawer_rate) { DrawerMenuAction({ closeDrawer() }, context, 2)() }
            Entry(R.string.drawer_donate) { DrawerMenuAction(context) { closeDrawer() }() }
            Entry(R.string.drawer_about) { open("about") }
        }
    }

    @Composable
    private fun Entry(label: Int, onClick: () -> Unit) {
        val text = stringResource(label)
        // Selection compares the resolved label text with title, so an entry is highlighted only
        // when title matches its string in the current locale.
        NavigationDrawerItem(label = { Text(text) }, selected = text == title, onClick = onClick)
    }
}
