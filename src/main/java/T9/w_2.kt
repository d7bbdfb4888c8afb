package T9

typealias w_2 = Unit

/** `w_2.a`: the Unit instance. */
val Unit.a: Unit get() = Unit
