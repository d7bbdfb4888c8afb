package lambdas

typealias Action1<P1, R> = kotlin.Function1<P1, R>
