// MPAndroidChart's chart animator update listener: redraws the chart on each animation frame.
package H5

import android.animation.ValueAnimator
import com.github.mikephil.charting.charts.BarChart

fun c_2(chart: BarChart, kind: Int) = ValueAnimator.AnimatorUpdateListener { chart.postInvalidate() }
