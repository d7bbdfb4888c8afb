package app.functions

typealias BinaryFunction<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
