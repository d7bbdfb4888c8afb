package continuations

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
