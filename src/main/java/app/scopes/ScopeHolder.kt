package app.scopes

typealias ScopeHolder = kotlinx.coroutines.CoroutineScope
