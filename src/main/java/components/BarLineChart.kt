// MPAndroidChart's components.XAxis (stand-in in stubs/).
package components

import com.github.mikephil.charting.components.XAxis

/** mEntries, the x values of the labels */
val XAxis.values get() = mEntries
