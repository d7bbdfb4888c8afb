package app.drawer

/** The drawer header's click action (the drawer's profile entry). */
typealias ProfileAction = Function0<Any?>
