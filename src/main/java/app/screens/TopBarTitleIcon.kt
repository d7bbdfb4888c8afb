/*
 * Draws the top-bar navigation icon: the drawable is picked by matching the title text against
 * string resources, and the tint depends on the selected tab.
 */
package app.screens

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.util2.IsWideScreen
import com.melredex.bvks.R
import J.j
import androidx.compose.foundation.pager.PagerState
import t0.i

@Composable
fun TopBarTitleIcon(
    titleResId: String,
    selectedTabIndex: BrowserItemFactory,
    pagerState: PagerState,
    page: Int
) {
    // titleResId holds text that is compared with resolved strings, so matching follows the
    // current locale. For example, a title equal to the settings string gets the close icon at any
    // screen width, and any unmatched title gets the back arrow.
    val iconResId = when (titleResId) {
        stringResource(R.string.notebook) -> R.drawable.ic_notebook_top_bar_back_arrow
        stringResource(R.string.settings) -> {
            IsWideScreen.isWideScreen
            R.drawable.ic_action_close
        }
        stringResource(R.string.sync) -> R.drawable.sync_ic
        stringResource(R.string.top_bar_calendar) -> R.drawable.ic_calendar_icon
        else -> R.drawable.ic_round_arrow_back_24
    }

    val painter = painterResource(id = iconResId)

    // The title text doubles as the accessibility description. The knowledge-base tab is tinted
    // Color.i, and every other tab takes the surrounding LocalContentColor.current.
    Icon(
        painter = painter,
        contentDescription = titleResId,
        tint = if (selectedTabIndex == BrowserItemFactory.KNOWLEDGE_BASE) {
            Color.i
        } else {
            if (pagerState.j() == page && selectedTabIndex == BrowserItemFactory.KNOWLEDGE_BASE) {
                Color.i
            } else {
                LocalContentColor.current
            }
        }
    )
}
