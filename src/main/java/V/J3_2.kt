/*
 * Emits a Material3 TabRow for a caller that passes a Composer and a default mask, resolving each
 * defaulted slot before the call.
 */
package V

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import t0.colorOf

object J3_2 {
    /** TabRow in its compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Any, contentColor: Any,
        indicator: Function3<*, *, *, *>?, divider: Function2<*, *, *>?, tabs: Function2<*, *, *>,
        composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        val container = if (defaults.isDefault(2)) TabRowDefaults.primaryContainerColor else colorOf(containerColor)
        // When bit 1 is clear, modifier must be non-null, or !! throws.
        val rowModifier = if (defaults.isDefault(1)) Modifier else modifier!!
        val rowContentColor = if (defaults.isDefault(3)) TabRowDefaults.primaryContentColor else colorOf(contentColor)
        // Bit 5 set draws a plain HorizontalDivider; a caller's divider takes no parameters, so a
        // direct cast fits it.
        val rowDivider = if (defaults.isDefault(5)) ({ HorizontalDivider() }) else
            divider as @Composable () -> Unit
        // Leaving indicator out lets TabRow use its own default indicator. Example: defaults = 48
        // (bits 4 and 5) takes this branch with a HorizontalDivider.
        if (defaults.isDefault(4)) {
            TabRow(selectedTabIndex, rowModifier, container, rowContentColor, divider = rowDivider,
                tabs = tabs as @Composable () -> Unit)
        } else {
            // indicator takes the tab positions, so it has three arguments once called, and
            // contentOf avoids a cast that checks for two.
            TabRow(selectedTabIndex, rowModifier, container, rowContentColor,
                indicator = contentOf<@Composable (List<TabPosition>) -> Unit>(indicator), divider = rowDivider,
                tabs = tabs as @Composable () -> Unit)
        }
    }
}
