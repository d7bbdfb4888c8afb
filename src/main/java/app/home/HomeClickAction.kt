package app.home

/** The home list's corner button: its icon content (IconButtonContent) carries the scroll; the button itself does nothing. */
class HomeClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
