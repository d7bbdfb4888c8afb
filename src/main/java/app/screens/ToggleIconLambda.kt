/*
 * Draws one half of a toggle control from a shared boolean: kind 0 shows the label text, and any
 * other kind shows the icon. Both halves choose their resource from state.element. The flag is a
 * plain Ref.BooleanRef read on each invocation, so changing it shows only when this lambda next
 * runs and does not itself schedule a recomposition.
 */
package app.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import com.melredex.bvks.R

class ToggleIconLambda(
    private val state: Ref.BooleanRef,
    private val kind: Int,
): ((Composer, Int) -> Unit) {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip recomposition when the caller reports unchanged inputs.
        if ((p2 and 0b1011) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // True selects audio_only and false selects show_video. The icon branch likewise
                // pairs true with the volume icon and false with the hide icon.
                val text = if (state.element) R.string.audio_only else R.string.show_video

                composeWith(p1) { Text(
                    text = com.bumptech.glide.d_2.P(text, p1),
                    modifier  = Modifier
                ) }
            }

        else -> {
            val icon = if (state.element) R.drawable.baseline_volume_up_24 else R.drawable.baseline_hide_source_24
            val iconImage = android.support.v4.media.session.b_2.C(icon, p1, 0)

            composeWith(p1) { Icon(
                painter = iconImage,
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp, end = 4.dp)
            ) }
        }
    }

}
}
