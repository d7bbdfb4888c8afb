package coroutine

import kotlinx.coroutines.CoroutineScope

typealias Scope = CoroutineScope
