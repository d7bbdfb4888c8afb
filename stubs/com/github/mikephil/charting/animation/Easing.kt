// Stand-in for MPAndroidChart (com.github.mikephil.charting): animation.Easing, the easing functions the chart animates with.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    fun interface EasingFunction : TimeInterpolator

    @JvmField val Linear = EasingFunction { it }
}
