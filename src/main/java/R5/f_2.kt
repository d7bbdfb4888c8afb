// MPAndroidChart's utils.Utils (stand-in in stubs/).
package R5

import android.util.DisplayMetrics
import com.github.mikephil.charting.utils.Utils

/**
 * Each property reads and writes a static field of Utils, so a value set here is seen by all chart
 * code that uses Utils.
 */
object f_2 {
    var a: DisplayMetrics?
        get() = Utils.mMetrics
        set(value) { Utils.mMetrics = value }
    /**
     * b and c hold the minimum and maximum fling velocities.
     */
    var b: Int
        get() = Utils.mMinimumFlingVelocity
        set(value) { Utils.mMinimumFlingVelocity = value }
    var c: Int
        get() = Utils.mMaximumFlingVelocity
        set(value) { Utils.mMaximumFlingVelocity = value }

    /** convertDpToPixel */
    fun c(dp: Float) = Utils.convertDpToPixel(dp)
}
