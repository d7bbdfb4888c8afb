/*
 * Keeps the search field's placeholder lambda in one shared object.
 */
package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The filter screen's search field's fixed parts. */
object SearchFieldParts {
    /**
     * Made once, and composed wherever the field shows its hint.
     */
    private val placeholderText: @Composable () -> Unit = { Text(stringResource(R.string.search_hint)) }

    /**
     * Callers must pass a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    val placeholder = placeholderText as Function2<Any?, Any?, Any?>
}
