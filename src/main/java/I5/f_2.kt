// MPAndroidChart's components.LegendEntry (stand-in in stubs/).
package I5

import com.github.mikephil.charting.components.LegendEntry

typealias f_2 = LegendEntry
