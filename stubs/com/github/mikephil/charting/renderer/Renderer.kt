// Stand-in for MPAndroidChart (com.github.mikephil.charting): renderer.Renderer and DataRenderer, the bases of the chart's renderers.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class Renderer(@JvmField var mViewPortHandler: ViewPortHandler)

abstract class DataRenderer(@JvmField var mAnimator: ChartAnimator, viewPortHandler: ViewPortHandler) : Renderer(viewPortHandler) {
    @JvmField var mRenderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    @JvmField var mHighlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.rgb(255, 187, 115) }
    @JvmField var mValuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(63, 63, 63)
        textAlign = Paint.Align.CENTER
        textSize = Utils.convertDpToPixel(9f)
    }

    /**
     * Unlike MPAndroidChart's DataRenderer, this one declares no abstract drawHighlighted or
     * drawExtras, so subclasses need not implement them.
     */
    abstract fun initBuffers()
    abstract fun drawData(c: Canvas)
    abstract fun drawValues(c: Canvas)
}
