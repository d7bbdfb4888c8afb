package E3

import androidx.navigation.NavBackStackEntry

typealias j_2 = NavBackStackEntry
