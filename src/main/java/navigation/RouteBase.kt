package navigation

/** The route base under the name ChoosePlaylistRoute extends. */
typealias RouteBase = app.navigation.NavRoute
