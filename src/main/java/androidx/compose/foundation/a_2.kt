package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Foundation modifiers (background, clickable, marquee) under their compiled names. */
object a_2 {
    @JvmStatic fun c(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Guess: the one-line texts scroll as a marquee; the spacing argument is not read. */
    @JvmStatic fun d(modifier: Modifier, spacing: Any?): Modifier = modifier.basicMarquee()

    /** clickable(enabled, onClickLabel, onClick); bit 1 of [mask] takes enabled = true, bit 2 no label. */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )
}
