/*
 * Holds the player menu's fixed slot lambdas, made once per process. They are exposed as
 * two-argument functions, so menu code that passes a composer and a changed value can take them
 * directly.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The player menu's fixed parts: the play-from-start item and the sleep timer's submenu arrow. */
@Suppress("UNCHECKED_CAST")
object PlayerMenuParts {
    /**
     * The text is read from resources each time it is composed, not when the object is made.
     */
    private val resetText: @Composable () -> Unit = { Text(stringResource(R.string.menu_reset_position)) }
    /**
     * No content description, so the item's text is what names it.
     */
    private val resetIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
    private val submenuIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }

    /**
     * The unchecked cast checks nothing. Callers must invoke it with a Composer and an Int, as a
     * composable lambda expects.
     */
    val firstItemText = resetText as Function2<Any?, Any?, Any?>
    val firstItemIcon = resetIcon as Function2<Any?, Any?, Any?>
    /**
     * The arrow is the auto-mirrored variant, so it points the other way in right-to-left layouts.
     */
    val secondItemIcon = submenuIcon as Function2<Any?, Any?, Any?>
}
