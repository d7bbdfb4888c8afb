package lambdas

typealias Action0<R> = kotlin.Function0<R>
