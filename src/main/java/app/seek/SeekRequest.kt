package app.seek

/** The drawer's close action, as NavigationContent names its type. */
typealias SeekRequest = Function0<Any?>
