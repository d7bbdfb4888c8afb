// MPAndroidChart's renderer.XAxisRenderer (stand-in in stubs/), with its fields under the names the
// app's renderer reads.
package renderers

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

open class LabelRendererBase(viewPortHandler: ViewPortHandler, xAxis: XAxis, transformer: Transformer?) :
    XAxisRenderer(viewPortHandler, xAxis, transformer) {
    val viewPortHandler get() = mViewPortHandler
    val labelPaint get() = mAxisLabelPaint
}
