package navigation

typealias NavigationOptionsScope = androidx.navigation.NavOptionsBuilder
