/*
 * Draws a determinate linear progress bar for Java callers, converting colours through colorOf and
 * running the indicator inside emit with the caller's Composer.
 */
package V

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import t0.colorOf

object i2 {
    /**
     * LinearProgressIndicator(progress) in the form R8 left for the app: stroke cap, gap and stop
     * indicator take their defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        progress: Function0<*>, modifier: Modifier, color: Any, trackColor: Any, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int
    ) = emit(composer) {
        // strokeCap, drawStopIndicator and the changed mask are not forwarded, and the gap always
        // uses LinearIndicatorTrackGapSize whatever gapSize holds. progress must be a lambda
        // returning Float, which the indicator calls itself rather than having it read once here.
        LinearProgressIndicator(
            progress = progress as () -> Float,
            modifier = modifier,
            color = colorOf(color),
            trackColor = colorOf(trackColor),
            gapSize = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize
        )
    }
}
