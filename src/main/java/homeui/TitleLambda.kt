/*
 * Supplies a top bar's navigation-icon slot as a function of composer and flags. It draws an arrow
 * button that pops the back stack of the NavController held in title.
 */
package homeui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/** A top bar's navigation icon: back. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TitleLambda(private val title: NavController, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming flags and kind are unused, and the content runs with 0.
        val icon: @Composable () -> Unit = {
            IconButton({ title.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
        (icon as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
