package continuation

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
