// MPAndroidChart's charts.BarChart (stand-in in stubs/).
package providers

typealias BarChart = com.github.mikephil.charting.charts.BarChart
