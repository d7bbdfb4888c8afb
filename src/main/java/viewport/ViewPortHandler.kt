// MPAndroidChart's utils.ViewPortHandler (stand-in in stubs/).
package viewport

typealias ViewPortHandler = com.github.mikephil.charting.utils.ViewPortHandler
