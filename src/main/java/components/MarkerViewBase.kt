// MPAndroidChart's components.MarkerView (stand-in in stubs/).
package components

typealias MarkerViewBase = com.github.mikephil.charting.components.MarkerView
