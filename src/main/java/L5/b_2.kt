// MPAndroidChart's highlight.ChartHighlighter (stand-in in stubs/).
package L5

import com.github.mikephil.charting.highlight.ChartHighlighter

typealias b_2 = ChartHighlighter
