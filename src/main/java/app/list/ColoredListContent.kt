/*
 * Draws one lazy list item: a 48 dp canvas centred across the full width. ColorWheelRenderer
 * paints it from the given colour and length lists, starting from 0.
 */
package app.list

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lecture.ui.ColorWheelRenderer

/** Kind 6: a list item holding the loading wheel drawn from the bars' animated colours and lengths. */
class ColoredListContent(private val colors: List<*>, private val lengths: List<*>, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Built once per instance, so every invoke reuses the same lambda and the same renderer
     * arguments.
     */
    private val content: @Composable () -> Unit = {
        Canvas(Modifier.fillMaxWidth().wrapContentWidth().size(48.dp), onDraw = ColorWheelRenderer(colors, lengths, 0))
    }

    /**
     * The item scope and the incoming flags are not passed on. The content runs against the
     * caller's composer with flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, 0)
}
