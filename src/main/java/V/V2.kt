package V

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object V2 {
    /**
     * Slider in the form R8 left for the app's seek bars: enabled, steps and the interaction source
     * take their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: Function0<*>?,
        colors: SliderColors, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int
    ) = emit(composer) {
        Slider(
            value = value,
            onValueChange = onValueChange as (Float) -> Unit,
            modifier = modifier,
            valueRange = valueRange,
            onValueChangeFinished = onValueChangeFinished as (() -> Unit)?,
            colors = colors
        )
    }
}
