/*
 * Gives Canvas methods short names; the clip helpers take ClipOp as an Int.
 */
package t0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path

fun Canvas.u() = enableZ()
fun Canvas.j() = disableZ()
fun Canvas.i() = save()
fun Canvas.r() = restore()
fun Canvas.l(rect: Rect, clipOp: Int) = clipRect(rect, clipOpOf(clipOp))
fun Canvas.a(path: Path, clipOp: Int) = clipPath(path, clipOpOf(clipOp))

/**
 * 0 gives Difference; every other value gives Intersect.
 */
private fun clipOpOf(value: Int): ClipOp = if (value == 0) ClipOp.Difference else ClipOp.Intersect
