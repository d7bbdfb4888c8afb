// Stand-in for MPAndroidChart (com.github.mikephil.charting): components.XAxis, the horizontal axis and where its labels go.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.utils.Utils

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    @JvmField var mLabelWidth = 1
    @JvmField var mLabelHeight = 1
    @JvmField var mLabelRotatedWidth = 1
    @JvmField var mLabelRotatedHeight = 1
    @JvmField var mLabelRotationAngle = 0f
    @JvmField var mPosition = XAxisPosition.TOP

    init {
        mYOffset = Utils.convertDpToPixel(4f)
    }

    var position: XAxisPosition
        get() = mPosition
        set(value) { mPosition = value }
}
