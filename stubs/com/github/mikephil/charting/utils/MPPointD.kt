// Stand-in for MPAndroidChart (com.github.mikephil.charting): utils.MPPointD, a pooled double point.
package com.github.mikephil.charting.utils

class MPPointD(@JvmField var x: Double = 0.0, @JvmField var y: Double = 0.0) : ObjectPool.Poolable() {
    override fun instantiate(): ObjectPool.Poolable = MPPointD()

    companion object {
        // Unlike MPAndroidChart's pool, this one has no size cap and does not throw when an
        // instance is recycled twice.
        @JvmField val pool = ObjectPool { MPPointD() }

        @JvmStatic
        fun getInstance(x: Double, y: Double): MPPointD = pool.get().also { it.x = x; it.y = y }

        @JvmStatic
        fun recycleInstance(instance: MPPointD) = pool.recycle(instance)
    }
}
