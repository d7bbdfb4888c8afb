package T9

typealias c_2<R> = Function<R>
