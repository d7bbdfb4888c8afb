/*
 * Chart marker that shows a value in the content text view of the chart_marker layout, with a text
 * color that callers can change.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.melredex.bvks.R
import com.github.mikephil.charting.utils.MPPointF

class MarkerView(context: Context, color: Int) : com.github.mikephil.charting.components.MarkerView(context, R.layout.chart_marker) {
    /**
     * The !! makes construction throw if the layout has no view with that id.
     */
    private val valueView: TextView = findViewById<TextView>(R.id.content)!!
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
        setShadowLayer(8f, 0f, 2f, Color.argb(100, 0, 0, 0))
    }

    /**
     * Centers the marker horizontally on the touched point and raises it by its full height so it
     * sits above. When GONE it is moved far off-screen.
     */
    override fun getOffset(): MPPointF {
        return if (visibility == View.GONE) {
            MPPointF(-1000F, -1000F)
        } else {
            MPPointF(-(width / 2F), -height.toFloat())
        }
    }

    fun setTextColor(color: Int) = valueView.setTextColor(color)
}
