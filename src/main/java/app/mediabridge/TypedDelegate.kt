package app.mediabridge

import androidx.navigation.NavArgumentBuilder

/** The `navArgument {}` builder a route fills in for one argument (kind 17). */
class TypedDelegate(val kind: Int) {
    @JvmField val builder: Any = NavArgumentBuilder()
}
