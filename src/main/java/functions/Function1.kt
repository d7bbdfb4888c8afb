package functions

typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
