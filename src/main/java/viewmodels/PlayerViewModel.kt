package viewmodels

/** The player screen's view model, under the package name app/ui/lambdas/ScreenContentLambda imports it from. */
typealias PlayerViewModel = app.lecture2.PlayerViewModel
