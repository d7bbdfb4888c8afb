// MPAndroidChart's utils.MPPointD (stand-in in stubs/) and its ObjectPool.
package R5

import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.ObjectPool

var MPPointD.b: Double
    get() = x
    set(value) { x = value }
var MPPointD.c: Double
    get() = y
    set(value) { y = value }

val MPPointD.Companion.d get() = pool

/** ObjectPool.get */
fun <T : ObjectPool.Poolable> ObjectPool<T>.b(): T = get()
