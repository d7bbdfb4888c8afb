package scopes

typealias BoundScope = kotlinx.coroutines.CoroutineScope
