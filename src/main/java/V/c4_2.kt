/*
 * Returns the remembered position provider for rich tooltips. It runs through compute in the
 * caller's composition because the library call is composable and remembers its result there. Its
 * value is what e4_2.a takes as positionProvider.
 */
package V

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider

object c4_2 {
    /** TooltipDefaults.rememberRichTooltipPositionProvider() (the app's tooltips are rich ones). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun a(composer: Composer): PopupPositionProvider =
        compute(composer) { TooltipDefaults.rememberRichTooltipPositionProvider() }
}
