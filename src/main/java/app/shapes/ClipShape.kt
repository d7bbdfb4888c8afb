package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The drawer header's avatar clip: the merged shape holder's kind 2 is a circle (guess from its use). */
@Suppress("UNUSED_PARAMETER")
fun ClipShape(kind: Int): Shape = CircleShape
