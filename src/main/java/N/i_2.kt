/*
 * Draws a BasicTextField from a flat argument list. A default mask decides, bit by bit, which
 * arguments give way to BasicTextField's own defaults. The field is built in a composable lambda
 * that is then run with the caller's composer, so it lands in the caller's composition. Bits 0 and
 * 1 are never tested, because value and onValueChange are always used.
 */
package N

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

object i_2 {
    /**
     * `a(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
     * $changed, $changed1, $default)` = `BasicTextField(…)`; a bit set in `$default` keeps that parameter's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?,
        decorationBox: Function3<Function2<Composer, Int, Unit>, Composer, Int, Any?>?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        // With default = 0x24 (bits 2 and 5), Modifier and TextStyle.Default are used and every
        // other passed argument is kept. Where a bit is clear, a nullable argument is dereferenced
        // with !!, so passing null there throws NullPointerException.
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        // The onValueChange wrapper drops the callback's Any? result to fit (String) -> Unit. The
        // default maxLines follows the singleLine argument: 1 if true, else Int.MAX_VALUE. The
        // default cursor is solid black, and the default decoration box draws the bare field. Both
        // changed masks go unread, and 0 is passed when the lambda runs.
        val content: @Composable () -> Unit = {
            BasicTextField(
                value, { onValueChange(it) },
                if (isDefault(2)) Modifier else modifier!!,
                if (isDefault(3)) true else enabled,
                if (isDefault(4)) false else readOnly,
                if (isDefault(5)) TextStyle.Default else textStyle!!,
                if (isDefault(6)) KeyboardOptions.Default else keyboardOptions!!,
                if (isDefault(7)) KeyboardActions.Default else keyboardActions!!,
                if (isDefault(8)) false else singleLine,
                if (isDefault(9)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                if (isDefault(10)) 1 else minLines,
                if (isDefault(11)) VisualTransformation.None else visualTransformation!!,
                if (isDefault(12)) ({}) else onTextLayout!!,
                if (isDefault(13)) null else interactionSource,
                if (isDefault(14)) SolidColor(Color.Black) else cursorBrush!!,
                if (isDefault(15)) ({ inner -> inner() })
                else V.contentOf<@Composable (@Composable () -> Unit) -> Unit>(decorationBox)
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
