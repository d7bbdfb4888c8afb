/*
 * Two Material3 Text entry points, one for a String and one for an AnnotatedString, called with a
 * Composer, boxed or packed arguments and a default mask. Each tests the mask bit by bit for its
 * slots, with bit numbers following parameter positions: 1 modifier, 2 color, 3 fontSize, 7
 * letterSpacing, 10 lineHeight and 11 to 14 overflow, softWrap, maxLines and minLines. Colours go
 * through colorOf, text units through textUnitOf and the overflow code through textOverflowOf, and
 * then Text is emitted in the caller's composition. Because the AnnotatedString form adds
 * inlineContent at position 15, its later bits shift by one.
 */
package V

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import t0.colorOf

/** Material Text in its compiled form: colours and text units may come packed as Long, a set `$default` bit means the default. */
@Suppress("UNCHECKED_CAST")
object Z3 {
    /**
     * b takes a String, with style at bit 16. fontStyle, fontWeight, fontFamily, textDecoration
     * and textAlign are passed as given, and null gives Text's own default. onTextLayout may be
     * null here because its cast is to a nullable type.
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int
    ) = emit(composer) {
        // Example: fontSize packed as 0x141600000 has type 1 in the high word and the bits of
        // 14.0f in the low word, so textUnitOf gives 14.sp. Bit 11 set feeds 1 to textOverflowOf,
        // which gives Clip. Bit 12 set makes softWrap true even when false is passed. Bit 13 set
        // allows Int.MAX_VALUE lines. When bit 16 is clear, style must be non-null.
        Text(
            text = text,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign as TextAlign?,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = textOverflowOf(if (defaults.isDefault(11)) 1 else overflow),
            softWrap = defaults.isDefault(12) || softWrap,
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            onTextLayout = onTextLayout as ((TextLayoutResult) -> Unit)?,
            style = if (defaults.isDefault(16)) LocalTextStyle.current else style!!
        )
    }

    /**
     * c takes an AnnotatedString. inlineContent sits at position 15, which moves onTextLayout to
     * bit 16 and style to bit 17.
     */
    @JvmStatic fun c(
        text: AnnotatedString, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Any, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emit(composer) {
        // Bit 15 set gives an empty inline map and bit 16 a no-op onTextLayout. When bit 16 is
        // clear, onTextLayout must be non-null, since its cast is to a non-null type. Likewise
        // inlineContent and style must be non-null when their bits are clear.
        Text(
            text = text,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontStyle = fontStyle as FontStyle?,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign as TextAlign?,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = textOverflowOf(if (defaults.isDefault(11)) 1 else overflow),
            softWrap = defaults.isDefault(12) || softWrap,
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            inlineContent = if (defaults.isDefault(15)) mapOf() else inlineContent!!,
            onTextLayout = if (defaults.isDefault(16)) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            style = if (defaults.isDefault(17)) LocalTextStyle.current else style!!
        )
    }
}
