package app.navigation

/** The pager pages' navigator: the app's NavController. */
typealias Navigator = androidx.navigation.NavController
