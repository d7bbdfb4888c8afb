package app.coroutines

import kotlinx.coroutines.CoroutineScope

typealias ScopeHolder = CoroutineScope
