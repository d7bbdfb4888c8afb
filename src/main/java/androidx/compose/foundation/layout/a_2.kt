package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The padding modifiers (PaddingKt, with aspectRatio merged in) under their compiled names; dp as Float. */
object a_2 {
    @JvmStatic fun a(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    @JvmStatic fun d(ratio: Float, modifier: Modifier): Modifier = modifier.aspectRatio(ratio)

    /** Guess: the one-argument box modifier is an intrinsic min height. */
    @JvmStatic fun g(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun k(all: Float, modifier: Modifier): Modifier = modifier.padding(all.dp)

    @JvmStatic fun k(all: Int, modifier: Modifier): Modifier = modifier.padding(all.dp)

    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical); bit 1 of [mask] leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom); bits 1, 2, 4, 8 of [mask] leave that side at 0. */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
