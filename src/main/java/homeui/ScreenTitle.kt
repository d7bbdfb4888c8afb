package homeui

/** What a screen's top bar leaves through (its navigation icon pops it). */
typealias ScreenTitle = androidx.navigation.NavController
