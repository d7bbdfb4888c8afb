package qa

import kotlinx.coroutines.CoroutineScope

/** CoroutineScope, under its compiled name. */
typealias E_2 = CoroutineScope
