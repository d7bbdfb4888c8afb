// MPAndroidChart's interfaces.datasets.IBarDataSet (stand-in in stubs/).
package datasets

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

val IBarDataSet.axis get() = axisDependency
