/*
 * Static forms of Compose's clip and drawWithContent modifiers, each chained onto the given
 * modifier.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The draw modifiers under their compiled names. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * onDraw must call drawContent for the content to show.
     */
    @JvmStatic fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { onDraw(this) }
}
