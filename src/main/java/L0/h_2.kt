package L0

/** The type of the compound-key-hash setter (i_2.f). */
typealias h_2 = Function2<Any?, Int, Unit>
