/*
 * Adapts a compiled-form Tab call. Colours arrive packed in Long and are rebuilt with
 * Color(ULong). Any parameter whose bit is set in the defaults mask takes Tab's default instead.
 * The body then runs with the given composer, and the changed argument is ignored.
 */
package app.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material 3 Tab in compiled form: packed Long colours, a set bit i of [defaults] = parameter i default. */
@Suppress("UNCHECKED_CAST")
fun TooltipStateFunc(
    selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean,
    text: Function2<Composer, Int, *>?, icon: Function2<Composer, Int, *>?,
    selectedContentColor: Long, unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Bit positions: 0 selected, 1 onClick, 2 modifier, 3 enabled, 4 text, 5 icon, 6
    // selectedContentColor, 7 unselectedContentColor, 8 interactionSource. Example: defaults =
    // 0xC0 sets bits 6 and 7, so both colours become LocalContentColor.current.
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    // The unselected colour's default is the already resolved selected colour. With only bit 7
    // set, the tab therefore shows the packed selected colour in both states.
    val body: @Composable () -> Unit = {
        val selectedColor = if (isDefault(6)) LocalContentColor.current else Color(selectedContentColor.toULong())
        Tab(
            selected = selected,
            onClick = { onClick() },
            modifier = if (isDefault(2)) Modifier else modifier ?: Modifier,
            enabled = isDefault(3) || enabled,
            text = if (isDefault(4)) null else text as (@Composable () -> Unit)?,
            icon = if (isDefault(5)) null else icon as (@Composable () -> Unit)?,
            selectedContentColor = selectedColor,
            unselectedContentColor = if (isDefault(7)) selectedColor else Color(unselectedContentColor.toULong()),
            interactionSource = if (isDefault(8)) null else interactionSource,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
