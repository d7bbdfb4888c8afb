package app.actions

/** The top bar's second button where a screen shows none (the itinerary passes it with the button hidden). */
class SecondaryAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
