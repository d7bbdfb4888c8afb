// Stand-in for MPAndroidChart (com.github.mikephil.charting): renderer.LegendRenderer, the legend's paints (this stand-in draws no legend).
package com.github.mikephil.charting.renderer

import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class LegendRenderer(viewPortHandler: ViewPortHandler, @JvmField var mLegend: Legend) : Renderer(viewPortHandler) {
    @JvmField var mLegendLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = Utils.convertDpToPixel(9f)
        textAlign = Paint.Align.LEFT
    }
    @JvmField var mLegendFormPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Nothing here ever fills this list, whereas MPAndroidChart's computeLegend fills it from the
     * chart's data sets.
     */
    @JvmField var computedEntries = ArrayList<LegendEntry>(16)
    @JvmField var legendFontMetrics = Paint.FontMetrics()
    @JvmField var mLineFormPath = Path()
}
