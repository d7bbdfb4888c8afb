package callbacks

/** A compiled composable lambda seen through its raw Function0 interface. */
typealias ComposableFunction0 = Function0<Any?>
