package app.functions

typealias Action<R> = kotlin.Function0<R>
