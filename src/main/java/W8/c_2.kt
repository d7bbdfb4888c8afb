package W8

/** MainActivity's callbacks (sign-out, notification handled) under their compiled name. */
typealias c_2 = app.ui.lambdas.MainActivityNavigationLambda
