// MPAndroidChart's jobs.MoveViewJob (stand-in in stubs/).
package O5

import com.github.mikephil.charting.jobs.MoveViewJob

val MoveViewJob.Companion.E get() = pool
