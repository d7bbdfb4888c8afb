// Stand-in for MPAndroidChart (com.github.mikephil.charting): data.Entry, one (x, y) value.
package com.github.mikephil.charting.data

open class Entry @JvmOverloads constructor(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f, @JvmField var mData: Any? = null) {
    fun getData(): Any? = mData
}
