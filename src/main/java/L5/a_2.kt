// MPAndroidChart's highlight.BarHighlighter (stand-in in stubs/).
package L5

import com.github.mikephil.charting.highlight.BarHighlighter

typealias a_2 = BarHighlighter
