package coroutines

typealias UiDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
