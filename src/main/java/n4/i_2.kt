package n4

import androidx.work.impl.model.WorkName

/** WorkManager's WorkName(name, workSpecId) under its compiled name. */
typealias i_2 = WorkName
