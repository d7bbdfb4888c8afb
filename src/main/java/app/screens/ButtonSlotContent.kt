/*
 * Renders the text content of a button or text field, with the style picked by kind. Kinds 0 and 1
 * draw plain text. Kind 2 draws padded, single-line white text that ends in an ellipsis, and kind
 * 3 draws the same text without a colour. Any other kind wraps the caller's inner text field in a
 * full-width box and adds a hint while the text is empty, and innerTextField is invoked only in
 * that branch.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.ensureComposition
import app.layout.BoxModifiers
import app.units.ScreenSpec

class ButtonSlotContent(private val text: String, private val kind: Int) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit = {}) {
        when (kind) {
            0, 1 -> Text(text)
            2 -> {
                // Kinds 2 and 3 build the same modifier and the same 14 size through ScreenSpec,
                // so they differ only in colour and in the ensureComposition call.
                val it = BoxModifiers.padding(8, Modifier.padding(vertical = 2.dp))
                val it_1 = ScreenSpec.sp(14)
                ensureComposition()
                Text(
                    text,
                    it,
                    Color.White,
                    it_1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            3 -> {
                val it_2 = BoxModifiers.padding(8, Modifier.padding(vertical = 2.dp))
                val it_3 = ScreenSpec.sp(14)
                Text(text, it_2, fontSize = it_3, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }

            else -> {
                // decoration of a text field: shows a hint while the text is empty
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint appears only when the text is empty; once a character is typed,
                    // only the field itself is drawn.
                    if (text.length == 0) {
                        val hint = com.bumptech.glide.d_2.P(2131886837)
                        val hintSize = ScreenSpec.sp(14)
                        Text(hint, color = MaterialTheme.colorScheme.outline, fontSize = hintSize)
                    }
                    // This is drawn after the hint in the same start-aligned Box, so the typed
                    // field sits on top of the hint.
                    innerTextField()
                }
            }
        }
    }
}
