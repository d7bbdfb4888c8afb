package ga

/** Function0, under its compiled name. */
typealias a_2 = Function0<Any?>
