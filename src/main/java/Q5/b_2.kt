// MPAndroidChart's renderer.BarChartRenderer (stand-in in stubs/).
package Q5

import com.github.mikephil.charting.renderer.BarChartRenderer

typealias b_2 = BarChartRenderer
