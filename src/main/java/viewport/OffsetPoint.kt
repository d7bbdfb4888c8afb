// MPAndroidChart's utils.MPPointF (stand-in in stubs/).
package viewport

typealias OffsetPoint = com.github.mikephil.charting.utils.MPPointF
