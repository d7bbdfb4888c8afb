package K8

/** The language choice (kind 13: LanguageViewModel.changeLanguage) under its compiled name. */
typealias a_2 = ui.compose.lambdas.LambdaAction
