/*
 * Short names for navigation argument types: Int, Boolean and nullable String.
 */
package E3

import androidx.navigation.NavType

typealias P_2 = NavType<*>

val NavType.Companion.a: NavType<Int> get() = IntType
val NavType.Companion.c: NavType<Boolean> get() = BoolType
val NavType.Companion.d: NavType<String?> get() = StringType
