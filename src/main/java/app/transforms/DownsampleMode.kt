/*
 * Exposes two of Glide's downsample strategies as properties that read the library's constants on
 * each access.
 */
package app.transforms

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

/** Glide's DownsampleStrategy constants. */
object DownsampleMode {
    val centerOutside: DownsampleStrategy get() = DownsampleStrategy.CENTER_OUTSIDE
    val centerInside: DownsampleStrategy get() = DownsampleStrategy.CENTER_INSIDE
}
