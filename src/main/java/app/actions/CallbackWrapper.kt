package app.actions

/** A click that runs [callback] (the itinerary details' close button). */
class CallbackWrapper(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
