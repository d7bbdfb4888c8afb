/*
 * Renders a Material 3 ModalDrawerSheet from raw arguments. Colours arrive as packed Long values
 * and the elevation as a plain float of dp, and null or 0L values select the DrawerDefaults. The
 * sheet is built inside a composable lambda run against the given composer, and the content lambda
 * is invoked inside the sheet's column scope.
 */
package app.material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material 3 ModalDrawerSheet in compiled form, its parameters in the order the code passes them. The call passes no
 * default mask: the compiler's placeholders (0L colours, null insets and shape) stand for the defaults.
 */
@Suppress("UNCHECKED_CAST")
object DrawerSheets {
    /**
     * Any colour other than 0L is taken as Color's packed bits through toULong, so 0L itself can
     * only mean unset.
     */
    fun Sheet(
        tonalElevation: Float, changed: Int, containerColor: Long, contentColor: Long, windowInsets: WindowInsets?,
        composer: Composer, content: ComposableLambda, modifier: Modifier?, shape: Shape?,
    ) {
        // A 0L content colour becomes contentColorFor(container). That gives the matching
        // on-colour for theme container colours and otherwise the current LocalContentColor.
        val body: @Composable () -> Unit = {
            val container = if (containerColor == 0L) DrawerDefaults.modalContainerColor else Color(containerColor.toULong())
            ModalDrawerSheet(
                modifier = modifier ?: Modifier,
                drawerShape = shape ?: DrawerDefaults.shape,
                drawerContainerColor = container,
                drawerContentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                drawerTonalElevation = tonalElevation.dp,
                windowInsets = windowInsets ?: DrawerDefaults.windowInsets,
            ) { content.invoke(this, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
