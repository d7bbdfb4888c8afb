// MPAndroidChart's animation.Easing.
package F5

import com.github.mikephil.charting.animation.Easing

object c_2 {
    /**
     * Linear easing: animation progress equals the elapsed fraction of its duration.
     */
    @JvmField val a = Easing.Linear
}
