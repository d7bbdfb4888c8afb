// Stand-in for MPAndroidChart (com.github.mikephil.charting): animation.ChartAnimator, the x/y phases a chart draws with.
package com.github.mikephil.charting.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator

class ChartAnimator @JvmOverloads constructor(@JvmField var mListener: ValueAnimator.AnimatorUpdateListener? = null) {
    @JvmField var mPhaseX = 1f
    @JvmField var mPhaseY = 1f

    fun getPhaseX() = mPhaseX
    fun getPhaseY() = mPhaseY

    /** Set by the y animation through reflection ("phaseY"). */
    fun setPhaseX(phase: Float) { mPhaseX = phase.coerceIn(0f, 1f) }
    fun setPhaseY(phase: Float) { mPhaseY = phase.coerceIn(0f, 1f) }

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction = Easing.Linear) {
        ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f).apply {
            interpolator = easing
            duration = durationMillis.toLong()
            mListener?.let { addUpdateListener(it) }
        }.start()
    }
}
