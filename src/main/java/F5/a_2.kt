// MPAndroidChart's animation.ChartAnimator (stand-in in stubs/).
package F5

import android.animation.ValueAnimator
import com.github.mikephil.charting.animation.ChartAnimator

/**
 * Reads or replaces the animator's update listener field directly; null leaves none stored.
 */
var ChartAnimator.a: ValueAnimator.AnimatorUpdateListener?
    get() = mListener
    set(value) { mListener = value }
