// Stand-in for MPAndroidChart (com.github.mikephil.charting): buffer.BarBuffer, each bar's left, top, right and bottom values.
package com.github.mikephil.charting.buffer

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarBuffer(size: Int, @JvmField var mDataSetCount: Int, @JvmField var mContainsStacks: Boolean) {
    @JvmField var buffer = FloatArray(size)
    @JvmField var index = 0
    @JvmField var phaseX = 1f
    @JvmField var phaseY = 1f
    @JvmField var mInverted = false
    @JvmField var mBarWidth = 1f

    var inverted: Boolean
        get() = mInverted
        set(value) { mInverted = value }

    fun setBarWidth(barWidth: Float) { mBarWidth = barWidth }

    fun setPhases(phaseX: Float, phaseY: Float) { this.phaseX = phaseX; this.phaseY = phaseY }

    fun size() = buffer.size

    /** Fills the buffer from the data set's entries; phaseY shrinks each bar toward zero. */
    fun feed(data: IBarDataSet) {
        // Every entry becomes one bar from its y value, whatever mContainsStacks says;
        // MPAndroidChart's BarBuffer splits an entry that has stacked values into one rectangle
        // per stack value.
        val size = data.entryCount * phaseX
        if (buffer.size < data.entryCount * 4) buffer = FloatArray(data.entryCount * 4)
        index = 0
        val half = mBarWidth / 2f
        var i = 0
        while (i < size) {
            val e = data.getEntryForIndex(i)
            var top = if (e.y >= 0) e.y else 0f
            var bottom = if (e.y <= 0) e.y else 0f
            if (mInverted) { val t = top; top = bottom; bottom = t }
            if (top > 0) top *= phaseY else bottom *= phaseY
            buffer[index++] = e.x - half
            buffer[index++] = top
            buffer[index++] = e.x + half
            buffer[index++] = bottom
            i++
        }
        index = 0
    }
}
