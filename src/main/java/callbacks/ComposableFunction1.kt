package callbacks

/** A compiled composable lambda seen through its raw Function1 interface. */
typealias ComposableFunction1 = Function1<Any?, Any?>
