package drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.invalidateDraw
import image.IMAGE_HANDLER
import image.ImageNode
import painter.DrawablePainter
import painter.MAIN_HANDLER

/**
 * Routes Drawable callbacks according to [kind]: 0 to a WrapperDrawable, 1 to a DrawablePainter on
 * MAIN_HANDLER, 2 to any Drawable.Callback, and any other value to an ImageNode on IMAGE_HANDLER.
 */
class CallbackForwarder : Drawable.Callback {
	/**
	 * Kinds 0, 1 and any other value except 2 cast [target] without a null check, so they need a
	 * non-null target of the matching type or the cast throws.
	 */
	constructor(target: Any?, kind: Int) {
		this.kind = kind
		target?.let { this.target = it }
	}

	/**
	 * Uses kind 2 with a null target, so every callback does nothing because of the safe cast.
	 */
	constructor() {
		kind = SIMPLE_CASE
	}

	val kind: Int
	var target: Any? = null

	private fun onDrawable(d: Drawable) {
	}


	override fun invalidateDrawable(d: Drawable) {
		when (kind) {
			SIMPLE_CASE_VIEW -> {
				(target as WrapperDrawable).invalidateSelf()
			}

			SIMPLE_CASE_LOADER -> {
				with(
					target as DrawablePainter
				) {
					// Bumping the tick makes the painter redraw; the intrinsic size is then
					// recomputed because an animated drawable's size can change.
					drawInvalidateTick.value++
					val newIntrinsicSize = with(drawable) {
						// A negative dimension, such as -1 for a drawable with no intrinsic size,
						// yields Size.Unspecified.
						if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
							Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
						} else Size.Unspecified
					}
					newIntrinsicSize.also { drawableIntrinsicSize.value = it }
				}
			}

			SIMPLE_CASE -> (target as? Drawable.Callback)?.invalidateDrawable(d)
			else -> invalidateDraw(target as ImageNode)
		}
	}

	/**
	 * Loader and image kinds post [what] to their handler at the uptime [when], while view and
	 * simple kinds pass the request on to their target.
	 */
	override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
		when (kind) {
			SIMPLE_CASE_VIEW -> {
				(target as WrapperDrawable).scheduleSelf(
					what,
					`when`
				)
			}

			SIMPLE_CASE_LOADER -> {
				MAIN_HANDLER
					.postAtTime(
						what, `when`
					)
			}


			SIMPLE_CASE -> {
				(target as? Drawable.Callback)?.scheduleDrawable(
					d, what, `when`
				)
			}

			else -> {
				IMAGE_HANDLER
					.postAtTime(what, `when`)
			}
		}
	}

	/**
	 * Mirrors scheduleDrawable, removing [what] from the same handler or target that received it.
	 */
	override fun unscheduleDrawable(d: Drawable, what: Runnable) {
		when (kind) {
			SIMPLE_CASE_VIEW -> {
				(target as WrapperDrawable).unscheduleSelf(what)
			}

			SIMPLE_CASE_LOADER -> {
				MAIN_HANDLER
					.removeCallbacks(what)
			}

			SIMPLE_CASE -> {
				(target as? Drawable.Callback)?.unscheduleDrawable(d, what) }
			else -> {
				IMAGE_HANDLER
					.removeCallbacks(what)
			}
		}
	}

	companion object {
		private const val SIMPLE_CASE = 2
		internal const val SIMPLE_CASE_LOADER = 1
		internal const val SIMPLE_CASE_VIEW = 0
	}
}
