package scopes

typealias ScopeHolder = kotlinx.coroutines.CoroutineScope
