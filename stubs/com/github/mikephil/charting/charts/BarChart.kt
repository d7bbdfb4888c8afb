// Stand-in for MPAndroidChart (com.github.mikephil.charting): charts.BarChart, a View that lays out its axes and draws its bars, labels, values and marker.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.highlight.BarHighlighter
import com.github.mikephil.charting.highlight.ChartHighlighter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.jobs.MoveViewJob
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs), BarDataProvider {
    @JvmField var mLogEnabled = false
    @JvmField var mData: BarData? = null
    @JvmField var mHighLightPerTapEnabled = true
    @JvmField var mDragDecelerationEnabled = true
    @JvmField var mDragDecelerationFrictionCoef = 0.9f
    @JvmField var mDefaultValueFormatter = DefaultValueFormatter(0)
    @JvmField var mTouchEnabled = true
    @JvmField var mNoDataText = "No chart data available."
    @JvmField var mViewPortHandler = ViewPortHandler()
    @JvmField var mExtraTopOffset = 0f
    @JvmField var mExtraRightOffset = 0f
    @JvmField var mExtraBottomOffset = 0f
    @JvmField var mExtraLeftOffset = 0f
    @JvmField var mOffsetsCalculated = false
    @JvmField var mIndicesToHighlight: Array<Highlight>? = null
    @JvmField var mDrawMarkers = true
    @JvmField var mMarker: IMarker? = null
    @JvmField var mJobs = ArrayList<Runnable>()
    @JvmField var mUnbind = false
    @JvmField var mAnimator = ChartAnimator(ValueAnimator.AnimatorUpdateListener { postInvalidate() })
    @JvmField var mSelectionListener: OnChartValueSelectedListener? = null
    @JvmField var mGestureListener: OnChartGestureListener? = null

    init {
        setWillNotDraw(false)
        Utils.init(context)
    }

    @JvmField var mMaxHighlightDistance = Utils.convertDpToPixel(500f)
    @JvmField var mDescription = Description()
    @JvmField var mLegend = Legend()
    @JvmField var mLegendRenderer = LegendRenderer(mViewPortHandler, mLegend)
    @JvmField var mXAxis = XAxis()
    @JvmField var mDescPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField var mInfoPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51)
        textAlign = Paint.Align.CENTER
        textSize = Utils.convertDpToPixel(12f)
    }
    @JvmField var mAxisLeft = YAxis(YAxis.AxisDependency.LEFT)
    @JvmField var mAxisRight = YAxis(YAxis.AxisDependency.RIGHT)
    @JvmField var mLeftAxisTransformer = Transformer(mViewPortHandler)
    @JvmField var mRightAxisTransformer = Transformer(mViewPortHandler)
    @JvmField var mAxisRendererLeft = YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer)
    @JvmField var mAxisRendererRight = YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer)
    @JvmField var mXAxisRenderer: XAxisRenderer = XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)
    @JvmField var mHighlighter: ChartHighlighter = BarHighlighter(this)
    @JvmField var mChartTouchListener: ChartTouchListener =
        BarLineChartTouchListener(this, mViewPortHandler.mMatrixTouch, Utils.convertDpToPixel(3f))
    @JvmField var mGridBackgroundPaint = Paint().apply { style = Paint.Style.FILL; color = Color.rgb(240, 240, 240) }
    @JvmField var mBorderPaint = Paint().apply { style = Paint.Style.STROKE; color = Color.BLACK; strokeWidth = Utils.convertDpToPixel(1f) }
    @JvmField var mRenderer: BarChartRenderer = BarChartRenderer(this, mAnimator, mViewPortHandler)
    @JvmField var mMaxVisibleCount = 100
    @JvmField var mAutoScaleMinMaxEnabled = false
    @JvmField var mPinchZoomEnabled = false
    @JvmField var mDoubleTapToZoomEnabled = true
    @JvmField var mHighlightPerDragEnabled = true
    @JvmField var mDragXEnabled = true
    @JvmField var mDragYEnabled = true
    @JvmField var mScaleXEnabled = true
    @JvmField var mScaleYEnabled = true
    @JvmField var mDrawGridBackground = false
    @JvmField var mDrawBorders = false
    @JvmField var mClipValuesToContent = false
    @JvmField var mMinOffset = 15f
    @JvmField var mKeepPositionOnRotation = false
    @JvmField var totalTime = 0L
    @JvmField var drawCycles = 0L
    @JvmField var mOffsetsBuffer = RectF()
    @JvmField var mZoomMatrixBuffer = Matrix()
    @JvmField var posForGetLowestVisibleX: MPPointD = MPPointD.getInstance(0.0, 0.0)
    @JvmField var posForGetHighestVisibleX: MPPointD = MPPointD.getInstance(0.0, 0.0)
    @JvmField var mGetPositionBuffer = FloatArray(2)
    @JvmField var mHighlightFullBarEnabled = false
    @JvmField var mDrawValueAboveBar = true
    @JvmField var mDrawBarShadow = false
    @JvmField var mFitBars = false

    init {
        mXAxis.mSpaceMin = 0.5f
        mXAxis.mSpaceMax = 0.5f
    }

    fun getDescription() = mDescription
    fun getLegend() = mLegend
    fun getXAxis() = mXAxis
    fun getAxisLeft() = mAxisLeft
    fun getAxisRight() = mAxisRight
    fun getAnimator() = mAnimator
    fun getViewPortHandler() = mViewPortHandler
    fun getRenderer() = mRenderer
    fun getData() = mData
    fun getMarker() = mMarker
    val centerOffsets: MPPointF get() = mViewPortHandler.getContentCenter()

    fun setNoDataText(text: String) { mNoDataText = text }
    fun setRenderer(renderer: BarChartRenderer) { mRenderer = renderer }
    fun setXAxisRenderer(renderer: XAxisRenderer) { mXAxisRenderer = renderer }
    fun setHighlighter(highlighter: ChartHighlighter) { mHighlighter = highlighter }
    fun setMarker(marker: IMarker?) { mMarker = marker }
    fun setOnChartGestureListener(listener: OnChartGestureListener?) { mGestureListener = listener }
    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) { mSelectionListener = listener }
    fun setTouchEnabled(enabled: Boolean) { mTouchEnabled = enabled }

    fun setData(data: BarData?) {
        mData = data
        mOffsetsCalculated = false
        if (data == null) return
        mRenderer.initBuffers()
        notifyDataSetChanged()
    }

    /** The data, or an empty BarData before any is set. */
    override val barData: BarData get() = mData ?: BarData()
    override fun getTransformer(axis: YAxis.AxisDependency) =
        if (axis == YAxis.AxisDependency.LEFT) mLeftAxisTransformer else mRightAxisTransformer
    override fun isInverted(axis: YAxis.AxisDependency) = getAxis(axis).mInverted
    override fun getMaxHighlightDistance() = mMaxHighlightDistance
    override fun getMaxVisibleCount() = mMaxVisibleCount
    override fun isDrawValueAboveBarEnabled() = mDrawValueAboveBar

    fun getAxis(axis: YAxis.AxisDependency) = if (axis == YAxis.AxisDependency.LEFT) mAxisLeft else mAxisRight

    /** Takes in changed data: new bounds, axis ranges, label values, offsets and matrices. */
    fun notifyDataSetChanged() {
        val data = mData ?: return
        mRenderer.initBuffers()
        data.calcMinMax()
        // The x range is always widened by half a bar width on each side here, whatever mFitBars
        // is; MPAndroidChart's BarChart does this only when fitting bars and otherwise passes the
        // data's x bounds unchanged.
        mXAxis.calculate(data.mXMin - data.barWidth / 2f, data.mXMax + data.barWidth / 2f)
        mAxisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT))
        mAxisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT))
        // The inverted flag is always passed as false here; MPAndroidChart passes each axis's own
        // inverted setting when it computes that axis.
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false)
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false)
        calculateOffsets()
    }

    private fun calculateOffsets() {
        var left = mExtraLeftOffset
        var right = mExtraRightOffset
        var top = mExtraTopOffset
        var bottom = mExtraBottomOffset
        if (mAxisLeft.needsOffset()) left += mAxisRendererLeft.requiredWidth()
        if (mAxisRight.needsOffset()) right += mAxisRendererRight.requiredWidth()
        if (mXAxis.mEnabled && mXAxis.mDrawLabels) {
            mXAxisRenderer.mAxisLabelPaint.textSize = mXAxis.mTextSize
            // The label height is the font spacing times the most lines found in the labels for
            // the whole x values from 0 to the data's maximum. MPAndroidChart instead measures its
            // widest label and that label's rotated size.
            val lines = (0..((mData?.mXMax ?: 0f).toInt())).maxOfOrNull {
                mXAxis.getValueFormatter().getAxisLabel(it.toFloat(), mXAxis).split("\n").size
            } ?: 1
            mXAxis.mLabelRotatedHeight = (mXAxisRenderer.mAxisLabelPaint.fontSpacing * lines).toInt()
            val height = mXAxis.mLabelRotatedHeight + mXAxis.mYOffset
            if (mXAxis.mPosition == XAxis.XAxisPosition.TOP) top += height else bottom += height
        }
        val minOffset = Utils.convertDpToPixel(mMinOffset)
        mViewPortHandler.restrainViewPort(left + minOffset, top + minOffset, right + minOffset, bottom + minOffset)
        prepareMatrices()
        mOffsetsCalculated = true
    }

    private fun prepareMatrices() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum)
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum)
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.mInverted)
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.mInverted)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w.toFloat(), h.toFloat())
            for (job in mJobs) post(job)
            mJobs.clear()
        }
        notifyDataSetChanged()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) getChildAt(i).layout(l, t, r, b)
    }

    /**
     * Only the grid background, border, bars, highlights, values, axis labels and marker are drawn
     * here; MPAndroidChart also draws axis lines, grid lines, limit lines, the legend and the
     * description.
     */
    override fun onDraw(canvas: Canvas) {
        val data = mData
        if (data == null) {
            if (mNoDataText.isNotEmpty()) canvas.drawText(mNoDataText, width / 2f, height / 2f, mInfoPaint)
            return
        }
        if (!mOffsetsCalculated) calculateOffsets()
        prepareMatrices()
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false)
        val content = mViewPortHandler.mContentRect
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint)
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint)
        val clip = canvas.save()
        canvas.clipRect(content)
        mRenderer.drawData(canvas)
        mIndicesToHighlight?.let { mRenderer.drawHighlighted(canvas, it) }
        canvas.restoreToCount(clip)
        // Values are always drawn outside the content clip, whatever mClipValuesToContent says;
        // MPAndroidChart clips them to the content rect when that flag is set.
        mRenderer.drawValues(canvas)
        mXAxisRenderer.renderAxisLabels(canvas)
        mAxisRendererLeft.renderAxisLabels(canvas)
        mAxisRendererRight.renderAxisLabels(canvas)
        drawMarkers(canvas)
    }

    private fun drawMarkers(canvas: Canvas) {
        val marker = mMarker ?: return
        val data = mData ?: return
        if (!mDrawMarkers) return
        for (h in mIndicesToHighlight ?: return) {
            val e = data.getEntryForHighlight(h) ?: continue
            // Only the highlight's x is checked against the content bounds here; MPAndroidChart
            // checks both x and y, and also skips entries not yet reached by the x animation
            // phase.
            if (!mViewPortHandler.isInBoundsX(h.drawX)) continue
            marker.refreshContent(e, h)
            marker.draw(canvas, h.drawX, h.drawY)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (mData == null || !mTouchEnabled) false else mChartTouchListener.onTouch(this, event)

    fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? = if (mData == null) null else mHighlighter.getHighlight(x, y)

    /** Selects [high] (null unselects) and tells the selection listener when [callListener] is set. */
    fun highlightValue(high: Highlight?, callListener: Boolean) {
        val e = high?.let { mData?.getEntryForHighlight(it) }
        mIndicesToHighlight = if (high == null || e == null) null else arrayOf(high)
        if (callListener) {
            if (mIndicesToHighlight == null) mSelectionListener?.onNothingSelected()
            else mSelectionListener?.onValueSelected(e, high)
        }
        invalidate()
    }

    /** Scrolls so that [xValue] comes to the left edge; waits for the chart's size when it has none yet. */
    fun moveViewToX(xValue: Float) {
        val job = MoveViewJob.getInstance(mViewPortHandler, xValue, 0f, mLeftAxisTransformer, this)
        if (mViewPortHandler.hasChartDimens()) post(job) else mJobs.add(job)
    }

    fun disableScroll() { parent?.requestDisallowInterceptTouchEvent(true) }
    fun enableScroll() { parent?.requestDisallowInterceptTouchEvent(false) }
}
