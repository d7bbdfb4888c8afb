package L0

/** The type of the layout node constructor (i_2.b). */
typealias n_2 = Function0<Any?>
