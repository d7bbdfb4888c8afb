/*
 * Builds a menu item's toggle label as a composable run through the raw Composer entry point, so
 * it can be passed where a (Composer, Int) function is expected.
 */
package app.util3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The label of a list preference toggle (kind 2: the first, 3: the second), checked while [enabled]. */
class ToggleItemText(private val kind: Int, private val enabled: Boolean) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Row {
            // Any kind but 2 shows the second label, so kind 3 and every other value read
            // Downloaded only.
            Text(if (kind == 2) "Hide completed" else "Downloaded only")
            if (enabled) Icon(Icons.Default.Check, contentDescription = null)
        }
    }

    /**
     * The cast treats the composable lambda as a function of the composer and the change flags,
     * and forwards both unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}
