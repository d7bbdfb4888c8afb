// Stand-in for MPAndroidChart (com.github.mikephil.charting): components.ComponentBase, what every chart component has.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.utils.Utils

abstract class ComponentBase {
    @JvmField var mEnabled = true
    @JvmField var mXOffset = Utils.convertDpToPixel(5f)
    @JvmField var mYOffset = Utils.convertDpToPixel(5f)
    @JvmField var mTextSize = Utils.convertDpToPixel(10f)
    @JvmField var mTextColor = Color.BLACK

    var isEnabled: Boolean
        get() = mEnabled
        set(value) { mEnabled = value }

    fun setTextColor(color: Int) { mTextColor = color }
    fun setTextSize(size: Float) { mTextSize = Utils.convertDpToPixel(size.coerceIn(6f, 24f)) }
    fun setXOffset(offset: Float) { mXOffset = Utils.convertDpToPixel(offset) }
    fun setYOffset(offset: Float) { mYOffset = Utils.convertDpToPixel(offset) }
}
