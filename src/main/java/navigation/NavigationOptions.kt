package navigation

typealias NavigationOptions = androidx.navigation.NavOptions
