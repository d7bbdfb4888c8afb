// MPAndroidChart's renderer.LegendRenderer (stand-in in stubs/).
package Q5

import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/** LegendRenderer(viewPortHandler, Legend()), as the written-back code builds it before setting its fields. */
fun d_2(viewPortHandler: ViewPortHandler) = LegendRenderer(viewPortHandler, Legend())

/**
 * `b` and `c` store the given Paint objects themselves, so a Paint shared elsewhere is shared with
 * this renderer too.
 */
var LegendRenderer.b: Paint
    get() = mLegendLabelPaint
    set(value) { mLegendLabelPaint = value }
var LegendRenderer.c: Paint
    get() = mLegendFormPaint
    set(value) { mLegendFormPaint = value }
/**
 * d_2 builds the renderer around a new Legend(); `d` replaces it with the legend to draw.
 */
var LegendRenderer.d: Legend
    get() = mLegend
    set(value) { mLegend = value }
/**
 * `e` is the renderer's computed entry list. Writing it replaces the list object.
 */
var LegendRenderer.e: ArrayList<LegendEntry>
    get() = computedEntries
    set(value) { computedEntries = value }
/**
 * `f` holds the legend font metrics, and `D` the path used for line-shaped forms.
 */
var LegendRenderer.f: Paint.FontMetrics
    get() = legendFontMetrics
    set(value) { legendFontMetrics = value }
var LegendRenderer.D: Path
    get() = mLineFormPath
    set(value) { mLineFormPath = value }
