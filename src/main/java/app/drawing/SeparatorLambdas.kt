package app.drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The small grey dot between a card's duration, date and count (kinds 6 and 7 draw the same dot). */
class SeparatorLambdas(private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(Color.Gray)
    }
}
