/*
 * Renders a Material 3 top app bar for Java-style callers, resolving a seven-bit defaults mask and
 * taking the expanded height as a float in dp. The navigation icon and actions always reach
 * TopAppBar as lambdas, which are empty when defaulted or null. The call runs in a lambda invoked
 * with the caller's composer.
 */
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Material 3 TopAppBar in compiled form (a set bit i of [defaults]: parameter i takes its default). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object TopBar {
    /**
     * Bit 0 is title, which has no default. Bits 1 to 6 are modifier, navigationIcon, actions,
     * expandedHeight, windowInsets and colors. Example: expandedHeight 56f with bit 4 clear gives
     * 56.dp.
     */
    fun render(
        title: Function2<Composer, Int, *>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, *>?,
        actions: Function3<RowScope, Composer, Int, *>?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // actions becomes a lambda that runs the caller's actions, with the bar's RowScope, only
        // when bit 3 is clear and they are non-null.
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                navigationIcon = if (isDefault(2) || navigationIcon == null) ({}) else navigationIcon as @Composable () -> Unit,
                actions = { if (!isDefault(3)) actions?.invoke(this, currentComposer, 0) },
                expandedHeight = if (isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (isDefault(5)) TopAppBarDefaults.windowInsets else windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = if (isDefault(6)) TopAppBarDefaults.topAppBarColors() else colors ?: TopAppBarDefaults.topAppBarColors(),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
