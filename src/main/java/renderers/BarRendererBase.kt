// MPAndroidChart's renderer.BarChartRenderer (stand-in in stubs/), with its fields under the names
// the app's renderer reads.
package renderers

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

open class BarRendererBase(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
    BarChartRenderer(chart, animator, viewPortHandler) {
    val chart get() = mChart
    val viewPortHandler get() = mViewPortHandler
    val barBorderPaint get() = mBarBorderPaint
    val barBuffers get() = mBarBuffers
    val renderPaint get() = mRenderPaint
}
