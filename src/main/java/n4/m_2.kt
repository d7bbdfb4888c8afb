package n4

import androidx.work.impl.model.WorkSpec

/** WorkSpec.IdAndState under its compiled name. */
typealias m_2 = WorkSpec.IdAndState
