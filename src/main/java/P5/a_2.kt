// MPAndroidChart's listener.BarLineChartTouchListener (stand-in in stubs/). The written-back chart
// constructor sets its fields one by one before it has the chart, so this holds them and build()
// makes the listener once [d] (the chart) is set.
package P5

import android.graphics.Matrix
import android.view.GestureDetector
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.utils.MPPointF

class a_2 : GestureDetector.SimpleOnGestureListener() {
    @JvmField var a = 0
    @JvmField var c: GestureDetector? = null
    @JvmField var d: BarChart? = null
    @JvmField var e = Matrix()
    @JvmField var f = Matrix()
    @JvmField var D: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var E: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var F = 1f
    @JvmField var G = 1f
    @JvmField var H = 1f
    @JvmField var K = 0L
    @JvmField var L: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var M: MPPointF = MPPointF.getInstance(0f, 0f)
    @JvmField var N = 0f
    @JvmField var O = 0f

    fun build() = BarLineChartTouchListener(d!!, e, N).also {
        it.mTouchMode = a
        it.mSavedMatrix = f
        it.mTouchStartPoint = D
        it.mTouchPointCenter = E
        it.mSavedXDist = F
        it.mSavedYDist = G
        it.mSavedDist = H
        it.mDecelerationLastTime = K
        it.mDecelerationCurrentPoint = L
        it.mDecelerationVelocity = M
        it.mMinScalePointerDistance = O
    }
}
