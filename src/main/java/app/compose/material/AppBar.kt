/*
 * Adapts a compiled-form IconButton call. It builds a composable body that settles each parameter
 * against the defaults mask, then runs that body with the given composer. The changed argument is
 * not used.
 */
package app.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material 3 IconButton in compiled form (a set bit i of [defaults]: parameter i takes its default). */
@Suppress("UNCHECKED_CAST")
fun AppBar(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: Function2<Composer, Int, *>,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Bit positions follow parameter order: 0 onClick, 1 modifier, 2 enabled, 3 colors, 4
    // interactionSource. Example: defaults = 6 sets bits 1 and 2, so the modifier becomes Modifier
    // and enabled becomes true, whatever was passed.
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    // A null modifier or null colors also falls back to the default even when its bit is clear.
    val body: @Composable () -> Unit = {
        IconButton(
            onClick = { onClick() },
            modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
            enabled = isDefault(2) || enabled,
            colors = if (isDefault(3)) IconButtonDefaults.iconButtonColors() else colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = if (isDefault(4)) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
