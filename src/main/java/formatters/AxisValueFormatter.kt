// MPAndroidChart's formatter.ValueFormatter (stand-in in stubs/).
package formatters

typealias AxisValueFormatter = com.github.mikephil.charting.formatter.ValueFormatter
