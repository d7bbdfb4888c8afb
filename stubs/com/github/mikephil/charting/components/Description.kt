// Stand-in for MPAndroidChart (com.github.mikephil.charting): components.Description, the chart's description text.
package com.github.mikephil.charting.components

import android.graphics.Paint
import com.github.mikephil.charting.utils.Utils

class Description : ComponentBase() {
    @JvmField var text = "Description Label"
    @JvmField var mTextAlign = Paint.Align.RIGHT

    init {
        mTextSize = Utils.convertDpToPixel(8f)
    }
}
