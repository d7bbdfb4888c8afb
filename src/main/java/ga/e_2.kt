package ga

/** Function2, under its compiled name. */
typealias e_2 = Function2<Any?, Any?, Any?>
