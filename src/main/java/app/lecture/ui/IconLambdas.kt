/*
 * Draws the list's primary action icon from a shared flag. A close icon shows while the state
 * holds true, and a search icon shows otherwise; each has its own content description.
 */
package app.lecture.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The primary action's icon (kind 9): search while the list's search bar is closed, close while it is open. */
class IconLambdas(private val state: MutableState<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any value other than true, including null or a non-Boolean, shows the search icon.
        val content: @Composable () -> Unit = {
            if (state.value == true) Icon(Icons.Default.Close, stringResource(R.string.close_search)) else Icon(Icons.Default.Search, stringResource(R.string.open_search))
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
