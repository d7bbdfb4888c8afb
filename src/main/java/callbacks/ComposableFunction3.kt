package callbacks

/** A compiled composable lambda seen through its raw Function3 interface. */
typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
