package coroutines

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
