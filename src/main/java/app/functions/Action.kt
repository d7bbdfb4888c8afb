package app.functions

typealias Action<R> = kotlin.jvm.functions.Function0<R>
