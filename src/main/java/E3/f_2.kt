package E3

import androidx.navigation.NavArgument
import androidx.navigation.NavType

/** A navigation argument of the given type. */
fun f_2(type: NavType<*>): NavArgument = NavArgument.Builder().setType(type).build()
