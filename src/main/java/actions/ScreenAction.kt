package actions

/** A screen's callback that takes nothing and returns nothing, such as the profile page's onLogout. */
typealias ScreenAction = () -> Unit
