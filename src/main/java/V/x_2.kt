/*
 * Draws a Material 3 TopAppBar for Java callers, resolving each optional argument by the defaults
 * mask inside emit with the caller's Composer. Its colours can come from o4_2.b, which returns
 * TopAppBarColors as Any, and they are cast back here. No scroll behaviour is passed, so the bar
 * takes the library's default.
 */
package V

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object x_2 {
    /**
     * TopAppBar in its compiled form (R8 dropped the scroll behaviour, which the app never sets). The
     * colours are a TopAppBarColors, typed Any so that callers need no opt-in to the experimental type.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        // title is never defaulted. A defaulted navigationIcon or actions becomes an empty slot,
        // while a non-default navigationIcon must be non-null because the cast throws on null.
        // expandedHeight arrives as a Float of dp, so 64f becomes 64.dp. A non-default colors
        // value that is not a TopAppBarColors fails the cast.
        TopAppBar(
            title = title as @Composable () -> Unit,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            navigationIcon = (if (defaults.isDefault(2)) null else navigationIcon as @Composable () -> Unit) ?: {},
            actions = (if (defaults.isDefault(3)) null else contentOf<@Composable RowScope.() -> Unit>(actions)) ?: {},
            expandedHeight = if (defaults.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = if (defaults.isDefault(5)) TopAppBarDefaults.windowInsets else windowInsets!!,
            colors = if (defaults.isDefault(6)) TopAppBarDefaults.topAppBarColors() else colors as TopAppBarColors
        )
    }
}
