package n4

import androidx.work.impl.model.WorkTag

/** WorkTag(tag, workSpecId) under its compiled name. */
fun t(tag: String, workSpecId: String): WorkTag = WorkTag(tag, workSpecId)
