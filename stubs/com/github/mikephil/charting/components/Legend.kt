// Stand-in for MPAndroidChart (com.github.mikephil.charting): components.Legend and LegendEntry, the legend's settings (it is not drawn).
package com.github.mikephil.charting.components

import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.Utils

class LegendEntry(@JvmField var label: String? = null, @JvmField var formColor: Int = 0)

class Legend : ComponentBase() {
    enum class LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }
    enum class LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    @JvmField var mEntries: Array<LegendEntry?> = arrayOf()
    @JvmField var mHorizontalAlignment = LegendHorizontalAlignment.LEFT
    @JvmField var mVerticalAlignment = LegendVerticalAlignment.BOTTOM
    @JvmField var mOrientation = LegendOrientation.HORIZONTAL
    @JvmField var mDirection = LegendDirection.LEFT_TO_RIGHT
    @JvmField var mShape = LegendForm.SQUARE
    @JvmField var mFormSize = 8f
    @JvmField var mFormLineWidth = 3f
    @JvmField var mXEntrySpace = 6f
    @JvmField var mFormToTextSpace = 5f
    @JvmField var mStackSpace = 3f
    @JvmField var mMaxSizePercent = 0.95f
    @JvmField var mNeededWidth = 0f
    @JvmField var mNeededHeight = 0f
    @JvmField var mCalculatedLabelSizes = ArrayList<FSize>(16)
    @JvmField var mCalculatedLabelBreakPoints = ArrayList<Boolean>(16)
    @JvmField var mCalculatedLineSizes = ArrayList<FSize>(16)

    init {
        mTextSize = Utils.convertDpToPixel(10f)
        mXOffset = Utils.convertDpToPixel(5f)
        mYOffset = Utils.convertDpToPixel(3f)
    }
}
