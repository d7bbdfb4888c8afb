// MPAndroidChart's interfaces.dataprovider.BarDataProvider (stand-in in stubs/).
package providers

typealias BarDataProvider = com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
