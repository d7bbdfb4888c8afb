/*
 * Builds SliderColors inside the caller's composition. SliderDefaults.colors is composable, so
 * compute runs it with the given Composer and returns its value.
 */
package V

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import t0.colorOf

object N2_2 {
    /** SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor). */
    @JvmStatic fun c(thumbColor: Any, activeTrackColor: Any, inactiveTrackColor: Any, composer: Composer): SliderColors =
        compute(composer) {
            // Only the thumb and both track colours are set; all other slots keep SliderDefaults
            // values.
            SliderDefaults.colors(
                thumbColor = colorOf(thumbColor),
                activeTrackColor = colorOf(activeTrackColor),
                inactiveTrackColor = colorOf(inactiveTrackColor)
            )
        }
}
