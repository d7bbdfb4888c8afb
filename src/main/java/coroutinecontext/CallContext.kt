package coroutinecontext

typealias CallContext = kotlin.coroutines.CoroutineContext
