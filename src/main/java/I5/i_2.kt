// MPAndroidChart's components.YAxis (stand-in in stubs/); R8 unboxed its AxisDependency to ordinal + 1.
package I5

import com.github.mikephil.charting.components.YAxis

fun i_2(dependency: Int) = YAxis(YAxis.AxisDependency.entries[dependency - 1])
