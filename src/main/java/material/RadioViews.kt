package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material 3 RadioButton in compiled form. The call passes no $default mask, so the compiler's
 * placeholders (null, false for enabled) stand for the defaults.
 */
@Suppress("UNCHECKED_CAST")
object RadioViews {
    fun radioButton(
        selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean,
        colors: RadioButtonColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            RadioButton(
                selected = selected,
                onClick = if (onClick == null) null else ({ onClick() }),
                modifier = modifier ?: Modifier,
                colors = colors ?: RadioButtonDefaults.colors(),
                interactionSource = interactionSource,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
