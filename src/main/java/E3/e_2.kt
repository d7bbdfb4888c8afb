package E3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.navArgument

/** A named navigation argument: the name with the argument's type and nullability. */
fun e_2(name: String, argument: NavArgument): NamedNavArgument =
    navArgument(name) {
        type = argument.type
        nullable = argument.isNullable
    }
