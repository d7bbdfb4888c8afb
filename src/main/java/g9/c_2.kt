package g9

/** The main view model under its compiled name. */
typealias c_2 = app.lecture2.MainViewModel
