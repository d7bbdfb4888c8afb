package app.lecture2

/** The language settings' view model under its compiled name. */
typealias r1_2 = LanguageViewModel
