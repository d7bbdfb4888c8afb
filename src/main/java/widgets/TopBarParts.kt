/*
 * Keeps the clear-history icon lambda for the search history's top bar in one shared object.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The search history's top-bar action: the clear-history icon. */
object TopBarParts {
    /**
     * The content description comes from a string resource, so screen readers and tests can find
     * the icon by that text.
     */
    private val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.menu_clear_history))
    }

    /**
     * Callers must invoke it with a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    val actionIcon = clearIcon as Function2<Any?, Any?, Any?>
}
