// MPAndroidChart's renderer.YAxisRenderer (stand-in in stubs/).
package Q5

import com.github.mikephil.charting.renderer.YAxisRenderer

typealias f_2 = YAxisRenderer
