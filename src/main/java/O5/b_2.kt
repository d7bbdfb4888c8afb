// MPAndroidChart's jobs.ViewPortJob (stand-in in stubs/).
package O5

import android.view.View
import com.github.mikephil.charting.jobs.ViewPortJob
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * `c` is the view port handler and `f` the transformer; both are nullable and stored as given.
 */
var ViewPortJob.c: ViewPortHandler?
    get() = mViewPortHandler
    set(value) { mViewPortHandler = value }
/**
 * `d` and `e` are the job's x and y values.
 */
var ViewPortJob.d: Float
    get() = xValue
    set(value) { xValue = value }
var ViewPortJob.e: Float
    get() = yValue
    set(value) { yValue = value }
var ViewPortJob.f: Transformer?
    get() = mTrans
    set(value) { mTrans = value }
/**
 * `D` is the view the job works on and may be null.
 */
var ViewPortJob.D: View?
    get() = view
    set(value) { view = value }
