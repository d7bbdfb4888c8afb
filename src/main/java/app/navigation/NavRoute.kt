package app.navigation

/** A screen's route: its path pattern and its named arguments. */
open class NavRoute(val route: Any?, val arguments: Any?)
