package lambdas

typealias Action1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
