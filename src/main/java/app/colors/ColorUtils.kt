package app.colors

import android.graphics.PorterDuff

/** Compose colour helpers on packed Long colours, under this name: the same as [graphics.ColorUtils]. */
object ColorUtils {
    @JvmStatic
    fun fromArgb(argb: Long): Long = graphics.ColorUtils.fromArgb(argb)

    @JvmStatic
    fun toArgb(color: Long): Int = graphics.ColorUtils.toArgb(color)

    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = graphics.ColorUtils.toPorterDuffMode(blendMode)
}
