// MPAndroidChart's renderer.XAxisRenderer (stand-in in stubs/).
package Q5

import com.github.mikephil.charting.renderer.XAxisRenderer

typealias e_2 = XAxisRenderer
