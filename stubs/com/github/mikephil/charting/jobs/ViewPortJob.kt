// Stand-in for MPAndroidChart (com.github.mikephil.charting): jobs.ViewPortJob and MoveViewJob, a view-port change run once the chart has its size.
package com.github.mikephil.charting.jobs

import android.view.View
import com.github.mikephil.charting.utils.ObjectPool
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

abstract class ViewPortJob(
    @JvmField var mViewPortHandler: ViewPortHandler?,
    @JvmField var xValue: Float,
    @JvmField var yValue: Float,
    @JvmField var mTrans: Transformer?,
    @JvmField var view: View?
) : ObjectPool.Poolable(), Runnable {
    @JvmField protected val pts = FloatArray(2)
}

/** Scrolls the chart so that (xValue, yValue) comes to the content's left edge. */
class MoveViewJob(viewPortHandler: ViewPortHandler?, xValue: Float, yValue: Float, trans: Transformer?, v: View?) :
    ViewPortJob(viewPortHandler, xValue, yValue, trans, v) {

    override fun instantiate(): ObjectPool.Poolable = MoveViewJob(null, 0f, 0f, null, null)

    override fun run() {
        pts[0] = xValue
        pts[1] = yValue
        mTrans!!.pointValuesToPixel(pts)
        mViewPortHandler!!.centerViewPort(pts, view!!)
        pool.recycle(this)
    }

    companion object {
        @JvmField val pool = ObjectPool { MoveViewJob(null, 0f, 0f, null, null) }

        @JvmStatic
        fun getInstance(viewPortHandler: ViewPortHandler, xValue: Float, yValue: Float, trans: Transformer, v: View): MoveViewJob =
            pool.get().also {
                it.mViewPortHandler = viewPortHandler; it.xValue = xValue; it.yValue = yValue; it.mTrans = trans; it.view = v
            }
    }
}
