package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope's draw calls under their compiled names; a bit set in `mask` takes that parameter's default. */
object d_2 {
    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style). */
    @JvmStatic fun b(
        scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size,
        alpha: Float, style: DrawStyle?, mask: Int,
    ) = scope.drawArc(
        color, startAngle, sweepAngle, false, topLeft, size,
        alpha = if (mask and 64 != 0) 1f else alpha,
        style = if (mask and 128 != 0 || style == null) Fill else style,
    )

    /** drawCircle(color, radius, center, style). */
    @JvmStatic fun c(scope: DrawScope, color: Color, radius: Float, center: Offset, style: DrawStyle?, mask: Int) =
        scope.drawCircle(
            color,
            radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            center = if (mask and 4 != 0) scope.center else center,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )

    /** drawCircle with the center packed as a Long (0 when it takes its default). */
    @JvmStatic fun c(scope: DrawScope, color: Color, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
        c(scope, color, radius, Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), style, mask)

    /** drawLine(color, start, end, strokeWidth, cap, alpha); cap 0 Butt, 1 Round, 2 Square. */
    @JvmStatic fun g(
        scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, alpha: Float, mask: Int,
    ) = scope.drawLine(
        color, start, end,
        strokeWidth = if (mask and 8 != 0) 0f else strokeWidth,
        cap = if (mask and 16 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        alpha = if (mask and 64 != 0) 1f else alpha,
    )

    /** [b] with the colour packed as a Long. */
    @JvmStatic fun b(
        scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size,
        alpha: Float, style: DrawStyle?, mask: Int,
    ) = b(scope, Color(color.toULong()), startAngle, sweepAngle, topLeft, size, alpha, style, mask)

    /** [g] with the colour packed as a Long. */
    @JvmStatic fun g(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) =
        g(scope, Color(color.toULong()), start, end, strokeWidth, cap, alpha, mask)
}
