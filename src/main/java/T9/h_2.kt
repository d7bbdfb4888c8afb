package T9

typealias h_2<A, B> = Pair<A, B>

val <A, B> Pair<A, B>.a: A get() = first
val <A, B> Pair<A, B>.b: B get() = second
