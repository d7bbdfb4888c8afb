// MPAndroidChart's utils.Transformer (stand-in in stubs/); only the chart code uses this name.
package H3

import com.github.mikephil.charting.utils.Transformer

typealias i_2 = Transformer
