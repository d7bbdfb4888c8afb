// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.Utils, display metrics and dp conversion.
package com.github.mikephil.charting.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewConfiguration

object Utils {
    @JvmField var mMetrics: DisplayMetrics? = null
    @JvmField var mMinimumFlingVelocity = 50
    @JvmField var mMaximumFlingVelocity = 8000

    @JvmStatic
    fun init(context: Context) {
        val configuration = ViewConfiguration.get(context)
        mMinimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        mMaximumFlingVelocity = configuration.scaledMaximumFlingVelocity
        mMetrics = context.resources.displayMetrics
    }

    /** Before [init] the value is returned unchanged, as if one dp were one pixel. */
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = mMetrics?.let { dp * it.density } ?: dp
}
