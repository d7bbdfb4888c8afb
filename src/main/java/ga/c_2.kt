package ga

/** Function1, under its compiled name. */
typealias c_2 = Function1<Any?, Any?>
