/*
 * Creates and configures the bar chart view and returns it to the caller. It assigns the chart's
 * internal components by hand, linking them through one shared ViewPortHandler, then swaps in the
 * app's own bar renderer, x-axis label renderer, marker, gesture listener and selection listener.
 * Selection, scroll position and labels arrive as shared Compose state and lists, so the listeners
 * and renderers it installs hold the same state objects the rest of the UI uses. Values passed to
 * the viewport handler's h and g depend on the TimeRange, and a phaseY animation from 0 to 1 is
 * started before the chart is returned.
 */
package app.chart

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import F5.*
import H5.*
import I5.*
import Q5.*
import R5.*
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.highlight.BarHighlighter
import com.github.mikephil.charting.highlight.ChartHighlighter
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import java.util.ArrayList

class ChartInitializer(
    val context: Context,
    val chartRef: MutableState<BarChart?>,
    val markerLayoutId: Int,
    val selectedIndex: MutableIntState,
    val labels: List<String>,
    val mode: TimeRange,
    val markerTextColor: Int,
    val axisLabelColor: Int,
    val scrollPosition: MutableFloatState
) : Function1<Context, BarChart> {
    /**
     * The chart is built from the constructor's context, and the same instance is both stored in
     * chartRef and returned.
     */
    override fun invoke(chartCtx: Context): BarChart {
        val chart = BarChart(context).apply chart@{
            a = false
            b = null
            c = true
            d = true
            e = 0.9f
            f = K5.b_2(0)
            G = true
            L = "No chart data available."
            // This one handler is given to the legend renderer, both Transformers, the left, right
            // and x-axis renderers and the bar renderer, and its a field goes to the gesture
            // listener, so all of them work on one viewport.
            val viewPortHandlerInstance = ViewPortHandler()
            Q = viewPortHandlerInstance
            S = 0f
            T = 0f
            U = 0f
            V = 0f
            W = false
            b0 = 0f
            c0 = true
            e0 = ArrayList()
            f0 = false
            setWillNotDraw(false)

            // The updater built around this chart becomes the animator's a field, which is
            // registered later as the update listener of the phaseY animation at the end of
            // invoke.
            val animatorUpdater = H5.c_2(this, 0)
            val chartAnimatorInstance = ChartAnimator()
            chartAnimatorInstance.a = animatorUpdater

            R = chartAnimatorInstance
            val chartContext: Context? = this.context
            // With no context the static, unscaled fling velocities are stored and R5.f_2.a is
            // left untouched; with a context the scaled velocities and the resources' display
            // metrics are stored instead.
            if (chartContext == null) {
                val minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                R5.f_2.b = minimumFlingVelocity
                val maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity()
                R5.f_2.c = maximumFlingVelocity
                Log.e("MPChartLib-Utils", "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL")
            } else {
                val configuration = ViewConfiguration.get(chartContext)
                R5.f_2.b = configuration.scaledMinimumFlingVelocity
                val scaledMaximumFlingVelocity = configuration.scaledMaximumFlingVelocity
                R5.f_2.c = scaledMaximumFlingVelocity
                val displayMetrics = chartContext.resources.displayMetrics
                R5.f_2.a = displayMetrics
            }
            // Every R5.f_2.c call from here on runs after the branch above has filled R5.f_2's
            // fields.
            b0 = R5.f_2.c(500.0f)
            val descriptionComponent = Description()
            descriptionComponent.f = "Description Label"
            descriptionComponent.g = Paint.Align.RIGHT
            descriptionComponent.d = R5.f_2.c(8.0f)
            H = descriptionComponent
            val legendComponent = Legend()
            legendComponent.f = arrayOfNulls<LegendEntry>(0)
            legendComponent.g = 1
            legendComponent.h = 3
            legendComponent.i = 1
            legendComponent.j = 1
            legendComponent.k = 4
            legendComponent.l = 8f
            legendComponent.m = 3f
            legendComponent.n = 6f
            legendComponent.o = 5f
            legendComponent.p = 3f
            legendComponent.q = 0.95f
            legendComponent.r = 0f
            legendComponent.s = 0f
            legendComponent.t = ArrayList(16)
            legendComponent.u = ArrayList(16)
            legendComponent.v = ArrayList(16)
            legendComponent.d = R5.f_2.c(10.0f)
            legendComponent.b = R5.f_2.c(5.0f)
            legendComponent.c = R5.f_2.c(3.0f)
            I = legendComponent
            val legendRenderer = Q5.d_2(viewPortHandlerInstance)
            legendRenderer.e = ArrayList(16)
            legendRenderer.f = Paint.FontMetrics()
            legendRenderer.D = Path()
            legendRenderer.d = legendComponent
            val paint = Paint(1)
            legendRenderer.b = paint
            paint.textSize = R5.f_2.c(9.0f)
            paint.textAlign = Paint.Align.LEFT
            val paint2 = Paint(1)
            legendRenderer.c = paint2
            paint2.style = Paint.Style.FILL

            N = legendRenderer
            val xAxisComponent = XAxis()
            xAxisComponent.C = 1
            xAxisComponent.D = 1
            xAxisComponent.c = R5.f_2.c(4.0f)
            // F has to be assigned before the XAxisRenderer further down, which is built from F.
            F = xAxisComponent
            D = Paint(1)
            val paint3 = Paint(1)
            E = paint3
            paint3.color = Color.rgb(247, 189, 51)
            E.textAlign = Paint.Align.CENTER
            E.textSize = R5.f_2.c(12.0f)
            if (a) {
                Log.i("", "Chart.init()")
            }
            // w0 pairs with transformer A0 in the left renderer and x0 with B0 in the right one;
            // the x-axis renderer here and SelectedLabelRenderer later both use A0.
            w0 = I5.i_2(1)
            x0 = I5.i_2(2)
            A0 = Transformer(viewPortHandlerInstance)
            B0 = Transformer(viewPortHandlerInstance)
            val leftAxis = w0
            val transformer = A0
            val leftAxisRenderer = YAxisRenderer(viewPortHandlerInstance, leftAxis, transformer)
            y0 = leftAxisRenderer
            val rightAxis = x0
            val transformer2 = B0
            val rightAxisRenderer = YAxisRenderer(viewPortHandlerInstance, rightAxis, transformer2)
            z0 = rightAxisRenderer
            val xAxisRenderer = XAxisRenderer(viewPortHandlerInstance, F, A0)
            C0 = xAxisRenderer
            // This ChartHighlighter is replaced by the BarHighlighter set further down, which is
            // the one left on the chart.
            val highlighter = ChartHighlighter(this)
            setHighlighter(highlighter)
            val matrix = viewPortHandlerInstance.a
            val gestureListener = P5.a_2().apply {
                a = 0
                d = this@chart
                c = GestureDetector(this@chart.context, this)
                e = Matrix()
                f = Matrix()
                D = MPPointF.b(0.0f, 0.0f)
                E = MPPointF.b(0.0f, 0.0f)
                F = 1.0f
                G = 1.0f
                H = 1.0f
                K = 0L
                L = MPPointF.b(0.0f, 0.0f)
                M = MPPointF.b(0.0f, 0.0f)
                // This overwrites the Matrix assigned to e a few lines up, so the listener's e is
                // the viewport handler's own a object.
                e = matrix
                N = R5.f_2.c(3.0f)
                O = R5.f_2.c(3.5f)
            }

            K = gestureListener
            val paint4 = Paint().apply {
                style = Paint.Style.FILL
                color = Color.rgb(240, 240, 240)
            }
            p0 = paint4
            val paint5 = Paint().apply {
                style = Paint.Style.STROKE
                color = Color.BLACK
                strokeWidth = R5.f_2.c(1.0f)
            }
            q0 = paint5

            // R is the ChartAnimator assigned earlier, so the bar renderer and the closing phaseY
            // animation act on one animator.
            val chartAnimator = R
            val barRenderer = BarChartRenderer(this, chartAnimator, viewPortHandlerInstance)
            O = barRenderer
            val barHighlighter = BarHighlighter(this)
            setHighlighter(barHighlighter)

            getXAxis().w = 0.5f
            getXAxis().x = 0.5f

            g0 = 100
            h0 = false
            i0 = false
            j0 = true
            k0 = true
            l0 = true
            m0 = true
            n0 = true
            o0 = true
            r0 = false
            s0 = false
            t0 = false
            u0 = 15f
            v0 = false
            D0 = 0L
            E0 = 0L
            F0 = RectF()
            G0 = Matrix()
            Matrix()
            // Two points are taken from MPPointD.d.b() and zeroed before being stored in H0 and
            // I0.
            val firstPooledPoint = MPPointD.d.b() as MPPointD
            firstPooledPoint.b = 0.0
            firstPooledPoint.c = 0.0
            H0 = firstPooledPoint
            val secondPooledPoint = MPPointD.d.b() as MPPointD
            secondPooledPoint.b = 0.0
            secondPooledPoint.c = 0.0
            I0 = secondPooledPoint
            J0 = FloatArray(2)
            K0 = false
            L0 = true
            M0 = false
            N0 = false
        }

        // chartRef is written before the rest of the setup, so it already points at this instance
        // while later steps keep changing the same object.
        chartRef.value = chart

        chart.getDescription().a = false
        chart.getLegend().a = false
        chart.setNoDataText("")

        // CustomBarRenderer replaces the BarChartRenderer set during construction and is built
        // from the chart's animator and viewport handler.
        chart.setRenderer(CustomBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()))

        val xAxis = chart.getXAxis().apply {
            D = 2
            r = false
            o = 1f
            p = true
            d = R5.f_2.c(14f)
            c = R5.f_2.c(10f)
        }

        // Both axes receive the same a, y, A and B values; B is derived from the axis's current z
        // after A is set to 0.
        chart.getAxisLeft().apply {
            a = true
            y = true
            A = 0f
            B = abs(z - 0f)
            t = false
            r = false
            s = false
        }
        chart.getAxisRight().apply {
            a = true
            y = true
            A = 0f
            B = abs(z - 0f)
            d = R5.f_2.c(10f)
            n = 4
            q = false
            // Only the right axis gets a label formatter and axisLabelColor.
            RightAxisFormatter(0).also { f = it }
            e = axisLabelColor
        }

        // Passing the MutableFloatState itself, not its value, ties the listener to the caller's
        // live scrollPosition.
        chart.setOnChartGestureListener(
            ChartScrollListener(
                scrollPosition,
                chart,
                16
            )
        )
        // The selection listener receives the same selectedIndex state object that
        // SelectedLabelRenderer gets below.
        chart.setOnChartValueSelectedListener(
            com.google.gson.internal.b_2(
                selectedIndex,
                3
            )
        )
        val markerView = ChartMarkerView(context, markerLayoutId).apply {
            setTextColor(markerTextColor)
        }
        chart.setMarker(markerView)

        val viewPortHandler = chart.getViewPortHandler()
        val xAxis1 = chart.getXAxis()
        val transformer = chart.A0
        // avg is true only for YEAR, matching the flag ChartDataUpdater passes to
        // LabelAxisFormatter.
        val avg = mode == TimeRange.YEAR
        // Replaces the XAxisRenderer built during construction; it uses transformer A0 and
        // receives the labels, selectedIndex and both colours.
        chart.setXAxisRenderer(
            SelectedLabelRenderer(
                viewPortHandler,
                xAxis1,
                transformer,
                selectedIndex,
                labels,
                avg,
                markerTextColor,
                axisLabelColor,
                markerLayoutId
            )
        )
        // Zoom limits depend on the position of the range in TimeRange
        when (mode.ordinal) {
            // Ordinal 0 uses 1.5 and 2, ordinal 2 uses 3.2 and 4, every other ordinal 1 and 2;
            // ordinals follow declaration order, so reordering the TimeRange constants changes
            // which range gets which values.
            0 -> {
                chart.getViewPortHandler().h(1.5f)
                chart.getViewPortHandler().g(2f)
            }

            2 -> {
                chart.getViewPortHandler().h(3.2f)
                chart.getViewPortHandler().g(4f)
            }

            else -> {
                chart.getViewPortHandler().h(1f)
                chart.getViewPortHandler().g(2f)
            }
        }
        // f is set to 2 before e is called with the handler's current a and b fields.
        val viewPortHandler1 = chart.getViewPortHandler()
        viewPortHandler1.f = 2f
        viewPortHandler1.e(viewPortHandler1.a, viewPortHandler1.b)

        // ObjectAnimator drives the animator's phaseY property from 0 to 1 over 800 ms, and its
        // update listener is the H5.c_2 object stored in a during construction.
        val chartAnimator = chart.R
        val interpolator = F5.c_2.a
        val yAnimator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0f, 1f).apply {
            this.interpolator = interpolator
            duration = 800L
            addUpdateListener(chartAnimator.a)
        }
        yAnimator.start()
        return chart
    }
}
