package R

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Z_2 {
    /** `c(modifier) { … }`: the content in a `SelectionContainer` (guess from use: lists of lecture text lines). */
    @Composable
    fun c(modifier: Modifier?, content: @Composable () -> Unit) = SelectionContainer(modifier ?: Modifier, content)
}
