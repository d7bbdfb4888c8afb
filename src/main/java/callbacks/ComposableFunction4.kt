package callbacks

/** A compiled composable lambda seen through its raw Function4 interface. */
typealias ComposableFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
