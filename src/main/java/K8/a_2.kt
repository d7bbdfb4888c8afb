package K8

/** The language picked in the app-language dialog, applied by the view model (LambdaAction kind 13). */
typealias a_2 = ui.compose.lambdas.LambdaAction
