package B3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** `b`: the argument's `NavType`. */
var NavArgumentBuilder.b: NavType<*>
    get() = type
    set(value) { type = value }
