package B3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias L0_2 = NavArgumentBuilder

/** `b`: the argument's `NavType`. */
var NavArgumentBuilder.b: NavType<*>
    get() = type
    set(value) { type = value }
