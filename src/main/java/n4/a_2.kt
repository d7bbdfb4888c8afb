package n4

import androidx.work.impl.model.Dependency

/** WorkManager's Dependency(workSpecId, prerequisiteId) under its compiled name. */
typealias a_2 = Dependency
