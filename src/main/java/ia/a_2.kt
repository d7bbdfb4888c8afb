/*
 * Adapts two library calls to flat argument lists. B reads the raw elevation float as dp and
 * applies Modifier.shadow with the given shape and colours. d runs Glide's GlideImage inside a
 * supplied composer and chooses each optional argument from a bitmask or a null check. Neither
 * keeps any state.
 */
package ia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.Placeholder

/**
 * Each member is static so callers can reach it without an instance, and each returns or draws
 * from its arguments alone.
 */
object a_2 {
    /** `B(modifier, elevation, shape, ambientColor, spotColor, $default)` = `Modifier.shadow` (clip left at its default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun B(modifier: Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape,
          ambientColor: androidx.compose.ui.graphics.Color, spotColor: androidx.compose.ui.graphics.Color, default: Int): Modifier =
        modifier.shadow(androidx.compose.ui.unit.Dp(elevation), shape, ambientColor = ambientColor, spotColor = spotColor)

    /**
     * `d(model, modifier, alignment, contentScale, alpha, colorFilter, loading, failure, transition, transform,
     * composer, $changed, $changed1, $default)` = Glide's `GlideImage` (its constant null contentDescription
     * dropped): a set bit of `$default` (3 alignment, 4 contentScale, 5 alpha, 6 colorFilter, 7 loading,
     * 8 failure) keeps that parameter's default.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        model: Any?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, loading: Placeholder?, failure: Placeholder?, transition: Any?, transform: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // Each masked parameter falls back when its bit is set. alignment and contentScale also
        // fall back when null, and a null modifier becomes the empty Modifier. Example: default =
        // 48 (bits 16 and 32) with alignment TopStart and alpha 0.5 draws at TopStart with
        // ContentScale.Fit and DefaultAlpha. transition, transform and both changed ints are not
        // passed on, and the content runs with 0 as its flags.
        val content: @Composable () -> Unit = {
            GlideImage(
                model = model,
                contentDescription = null,
                modifier = modifier ?: Modifier,
                alignment = if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale = if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (default and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (default and 64 != 0) null else colorFilter,
                loading = if (default and 128 != 0) null else loading,
                failure = if (default and 256 != 0) null else failure
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
