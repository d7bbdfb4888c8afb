/*
 * Holds the filter title as a plain function of composer and flags.
 */
package filterui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The filter screens' fixed texts as composable lambdas. */
@Suppress("UNCHECKED_CAST")
object FilterTexts {
    /**
     * stringResource is read at composition, so the text follows the current resources.
     */
    private val title: @Composable () -> Unit = { Text(stringResource(R.string.filter)) }

    /**
     * This is the same lambda, only cast. Invoke it with a composer and 0.
     */
    val TITLE: Function2<Composer, Int, Unit> = title as Function2<Composer, Int, Unit>
}
