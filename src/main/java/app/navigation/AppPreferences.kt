package app.navigation

import kotlinx.coroutines.flow.MutableStateFlow

/** The two list preferences a [app.lecture2.PreferenceLectureViewModel]'s selection menu toggles. */
class AppPreferences {
    val primaryOption = MutableStateFlow(false)
    val secondaryOption = MutableStateFlow(false)

    companion object {
        var instance: AppPreferences? = AppPreferences()
    }
}
