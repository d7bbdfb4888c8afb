/*
 * Exposes TextFieldDefaults and builds TextFieldColors inside the caller's composition.
 */
package V

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import t0.colorOf

object Q3_2 {
    /**
     * a is the TextFieldDefaults object itself.
     */
    @JvmField val a = TextFieldDefaults

    /** TextFieldDefaults.colors(focused and unfocused text colours, one container colour for both states). */
    @JvmStatic fun c(focusedTextColor: Any, unfocusedTextColor: Any, containerColor: Any, composer: Composer): TextFieldColors =
        compute(composer) {
            // The one containerColor fills both the focused and the unfocused container slot, so
            // the field's background stays the same when focus changes.
            TextFieldDefaults.colors(
                focusedTextColor = colorOf(focusedTextColor),
                unfocusedTextColor = colorOf(unfocusedTextColor),
                focusedContainerColor = colorOf(containerColor),
                unfocusedContainerColor = colorOf(containerColor)
            )
        }
}
