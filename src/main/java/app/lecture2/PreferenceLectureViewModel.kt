package app.lecture2

/** A list whose selection menu also shows the two [app.navigation.AppPreferences] toggles. */
interface PreferenceLectureViewModel
