package mediautil

import androidx.media3.common.util.ColorParser

/** media3 ColorParser: CSS colours (with alpha when asked) and TTML colours. */
object CssColors {
    fun parse(value: String, css: Boolean): Int =
        if (css) ColorParser.parseCssColor(value) else ColorParser.parseTtmlColor(value)
}
