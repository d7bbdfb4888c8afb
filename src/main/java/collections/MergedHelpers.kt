package collections

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Helpers R8 merged into one class: Size(width, height) packed as a Long, and isSystemInDarkTheme. */
@Suppress("UNCHECKED_CAST")
object MergedHelpers {
    fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun isDarkTheme(composer: Composer): Boolean {
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (body as Function2<Composer, Int, Boolean>).invoke(composer, 0)
    }
}
