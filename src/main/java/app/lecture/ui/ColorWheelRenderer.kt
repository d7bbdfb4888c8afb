/*
 * Works as a one-argument callback whose receiver must match variant, or the cast fails. The
 * drawing path pairs entry i of the colour list with entry i of the float list for bar i, while
 * the other path hands both lists to ColoredListContent.
 */
package app.lecture.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.list.ColoredListContent
import com.google.firebase.remoteconfig.internal.b
import com.google.firebase.remoteconfig.internal.t
import t0.a_3
import t0.i
import t0.r
import v0.*
import z.d

/**
 * Draws the 12 animated bars of the wheel ([variant] 0), or fills a lazy column from the two
 * lists (any other [variant]).
 */
internal class ColorWheelRenderer(
  private val colorAnimValues: List<*>,
  private val floatAnimValues: List<*>,
  private val variant: Int,
) : (Any?) -> Unit {

  override fun invoke(receiver: Any?) {
  when(variant) {
  0 -> {
        val scope = receiver as DrawScope
        val barWidth = 4f
        val widthFraction = 2f
        val heightFraction = 4f

        // Each list must hold at least 12 entries, a State of Color and a z.d_2 respectively, or
        // indexing or the casts throw. Angles step by 30 degrees, so the bars cover 360, e.g. bar
        // 3 sits at 90.
        for (i in 0 until 12) {
            val angle = (i * 30f)
            val center = scope.a0()
            val drawContext = scope.S()
            // previousSize is read before the transform so it can be handed back on failure,
            // before rethrowing, and also after a normal draw.
            val previousSize = drawContext.K()
            drawContext.B().i()
            try {
              (drawContext.b as DrawTransform).t(angle, center)
              val color = ((colorAnimValues[i] as State<*>).value as Color).a_3

              // Bars stay opaque until their animation reaches 1
              val alpha = if (((floatAnimValues[i] as z.d_2).d() as Number).toFloat() < 1f) 1f else 0f
              val width = s0.f_2.d(scope.g())
              val height = s0.f_2.b(scope.g())
              // The end point shares the start's x but scales the start's y by the animation
              // value: at 0.5 the end y is height/8, and at 0 it is 0.
              v0.d_2.g(
                scope,
                color,
                androidx.datastore.preferences.protobuf.i0.f(width / widthFraction, height / heightFraction),
                androidx.datastore.preferences.protobuf.i0.f(
                  s0.f_2.d(scope.g()) / widthFraction,
                  ((floatAnimValues[i] as z.d_2).d() as Number).toFloat() * s0.f_2.b(scope.g()) / heightFraction,
                ),
                barWidth,
                1,
                alpha,
                416,
              )
            } catch (e: Throwable) {
              A.y_2.G(drawContext, previousSize)
              throw e
            }
            drawContext.B().r()
            drawContext.Z(previousSize)
        }      }
  else -> {
        val scope = receiver as LazyListScope
        val content = ColoredListContent(colorAnimValues, floatAnimValues, 6)
        A.y_2.s(scope, h0.a_2(-202732428, content, true))
      }
  }}
}
