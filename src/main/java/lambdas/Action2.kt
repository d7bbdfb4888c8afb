package lambdas

typealias Action2<P1, P2, R> = kotlin.Function2<P1, P2, R>
