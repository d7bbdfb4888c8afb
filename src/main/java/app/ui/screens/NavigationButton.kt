/*
 * Draws a full-width row with a back button at the start and, when allowed, a share button at the
 * far end. The public overload takes an explicit composer and flag ints, wraps the private
 * composable in a lambda, and invokes that lambda with the given composer and 0 as its changed
 * flags. The share button shows only when showShareButton holds and the defaults mask leaves bit
 * value 4 clear.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The statistics top bar's buttons: back, and sharing the report as a PDF when [showShareButton]. */
@Composable
private fun NavigationButtons(onBackClick: () -> Unit, sharePdfClick: () -> Unit, showShareButton: Boolean) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(painterResource(R.drawable.ic_round_arrow_back_24), stringResource(R.string.go_back))
        }
        // The weighted spacer takes all the leftover width, so the share button sits at the
        // trailing edge.
        Spacer(Modifier.weight(1f))
        if (showShareButton) {
            IconButton(onClick = sharePdfClick) {
                Icon(Icons.Default.Share, contentDescription = null)
            }
        }
    }
}

/** [NavigationButtons] in the compiled form; bit 2 of [defaults]: no share button. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NavigationButton(
    onBackClick: () -> Unit, sharePdfClick: () -> Unit, showShareButton: Boolean, composer: Composer, changed: Int,
    defaults: Int
) {
    // Infix and binds tighter than ==, so this tests (defaults and 4) == 0. For example, defaults
    // = 4 gives 4, so the share button hides even when showShareButton is true, while defaults = 0
    // keeps it.
    val body: @Composable () -> Unit = {
        NavigationButtons(onBackClick, sharePdfClick, showShareButton && defaults and 4 == 0)
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
