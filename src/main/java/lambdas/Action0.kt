package lambdas

typealias Action0<R> = kotlin.jvm.functions.Function0<R>
