package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size modifiers (SizeKt) under their compiled names; sizes in dp, `$default` masks as compiled. */
object d_2 {
    /** fillMaxWidth(1f) as a value. */
    @JvmField val b: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun c(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic fun d(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun f(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)

    @JvmStatic fun f(height: Int, modifier: Modifier): Modifier = modifier.height(height.dp)

    /** heightIn(min, max); bit 1 of [mask] leaves min unset, bit 2 max. */
    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )

    /** width(…) on a fresh modifier (the drawer sheet's width). */
    @JvmStatic fun l(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic fun m(size: Float, modifier: Modifier): Modifier = modifier.size(size.dp)

    @JvmStatic fun m(size: Int, modifier: Modifier): Modifier = modifier.size(size.dp)

    @JvmStatic fun q(width: Float, modifier: Modifier): Modifier = modifier.width(width.dp)

    @JvmStatic fun q(width: Int, modifier: Modifier): Modifier = modifier.width(width.dp)

    /** wrapContentHeight(align, unbounded); bit 1 of [mask] takes the default alignment, bit 2 unbounded = false. */
    @JvmStatic fun s(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier =
        modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align)

    @JvmStatic fun t(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    @JvmStatic fun u(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}
