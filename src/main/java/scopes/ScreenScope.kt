package scopes

typealias ScreenScope = kotlinx.coroutines.CoroutineScope
