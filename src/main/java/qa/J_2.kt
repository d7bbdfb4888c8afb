package qa

import kotlinx.coroutines.Job

/** The Job implementation the compiled code casts to; callers use it as a Job. */
typealias J_2 = Job
