package app.lecture.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import t0.f
import com.melredex.bvks.R

/**
 * Applies the state's value to a graphics layer ([variant] 0), or loads the lit or glassy streak
 * icon into an image view, skipping the load when the view already shows it (any other [variant]).
 */
internal class StreakIconBinder(
  private val streaksState: Z.S0_2<Number>,
  private val variant: Int,
) : (Any?) -> Unit {

  override fun invoke(receiver: Any?) {
  when(variant) {
  0 -> {
        (receiver as t0.P_2).f(streaksState.value.toFloat())
    }
  else -> {
        val view = receiver as ImageView
        val currentStreaks = streaksState.value.toLong()
        // Any positive streak shows the lit icon; zero or negative shows the glassy one.
        val resId = when {
            currentStreaks > 0L -> R.drawable.fire_lit
            else -> R.drawable.fire_glassy
        }
        // The tag holds the last requested resource, so repeat calls with an unchanged state skip
        // the reload.
        val cachedId = view.getTag(R.id.image_request_id) as? Int
        if (cachedId == resId) return
        view.setTag(R.id.image_request_id, resId)
        // Glide keys the resource by the app's version and night mode and fits it to the view's scale type.
        Glide.with(view.context).load(resId).into(view)
    }
  }}
}
