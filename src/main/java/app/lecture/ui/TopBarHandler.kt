package app.lecture.ui

/** What the list top bar's extra action does. */
fun interface TopBarHandler {
    fun onExtraAction()
}
