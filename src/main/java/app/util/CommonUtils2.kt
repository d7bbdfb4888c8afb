package app.util

/** The app's shared helpers, under the name the screens call them by. */
object CommonUtils2 {
    /** Subscribes this device to the FCM [topic]. */
    @JvmStatic
    fun subscribeToTopic2(topic: String) = util.subscribeToTopic2(topic)

    /** A one-element list of [item]. */
    @JvmStatic
    fun <T> singletonListOf(item: T): List<T> = listOf(item)
}
