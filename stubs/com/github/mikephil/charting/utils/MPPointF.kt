// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.MPPointF, a pooled float point.
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f) : ObjectPool.Poolable() {
    override fun instantiate(): ObjectPool.Poolable = MPPointF()

    companion object {
        // Unlike MPAndroidChart's pool, this one has no size cap and does not throw when an
        // instance is recycled twice.
        @JvmField val pool = ObjectPool { MPPointF() }

        @JvmStatic
        fun getInstance(x: Float, y: Float): MPPointF = pool.get().also { it.x = x; it.y = y }

        @JvmStatic
        fun recycleInstance(instance: MPPointF) = pool.recycle(instance)
    }
}
