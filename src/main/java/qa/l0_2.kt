package qa

import kotlinx.coroutines.Job

/** Job, under its compiled name. */
typealias l0_2 = Job
