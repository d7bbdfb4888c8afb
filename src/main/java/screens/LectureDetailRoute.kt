package screens

/** The lecture route under the name the navigation graph uses. */
typealias LectureDetailRoute = app.screens.LectureRoute
