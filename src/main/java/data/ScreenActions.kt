package data

/** What the filter sheet's bars act on: the navigation that opened it (back leaves the sheet). */
typealias ScreenActions = androidx.navigation.NavController
