/*
 * Renders Material 3 text from a call that carries its options as nullable references, packed
 * Longs and an int overflow code, plus an explicit composer and a defaults mask. text resolves
 * each argument against its bit and converts text units through TextUnits.unpack and overflow
 * through overflowOf. It then runs the Text call in a lambda invoked with the caller's composer.
 */
package material

import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import units.TextUnits

/**
 * Material 3 Text called in its compiled form: colours and text units as packed Longs, a composer,
 * two $changed ints and a $default mask (a set bit i means parameter i takes its default).
 */
@Suppress("UNCHECKED_CAST")
object TextViews {
    /**
     * Bit 0 is text, which has no default; bits 1 to 16 follow the parameter order up to style.
     * The defaults are an unspecified colour, Clip overflow, softWrap true, maxLines
     * Int.MAX_VALUE, minLines 1 and the ambient LocalTextStyle.
     */
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Any?)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        // Each unit field hands 0L to TextUnits.unpack when its bit is set. onTextLayout is
        // wrapped so its return value is dropped. Example: with bit 11 clear, overflow 2 gives
        // Ellipsis, while 0 or 4 fall back to Clip.
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = TextUnits.unpack(if (isDefault(3)) 0L else fontSize),
                fontStyle = if (isDefault(4)) null else fontStyle,
                fontWeight = if (isDefault(5)) null else fontWeight,
                fontFamily = if (isDefault(6)) null else fontFamily,
                letterSpacing = TextUnits.unpack(if (isDefault(7)) 0L else letterSpacing),
                textDecoration = if (isDefault(8)) null else textDecoration,
                textAlign = if (isDefault(9)) null else textAlign,
                lineHeight = TextUnits.unpack(if (isDefault(10)) 0L else lineHeight),
                overflow = if (isDefault(11)) TextOverflow.Clip else overflowOf(overflow),
                softWrap = isDefault(12) || softWrap,
                maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(14)) 1 else minLines,
                onTextLayout = if (isDefault(15)) null else onTextLayout?.let { f -> { r -> f(r) } },
                style = if (isDefault(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible). */
    fun overflowOf(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).getOrElse(value - 1) { TextOverflow.Clip }
}
