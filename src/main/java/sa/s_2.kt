package sa

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** The producer scope of a callbackFlow, under its compiled name. */
typealias s_2 = ProducerScope<Any?>

/** trySend under its compiled name. */
fun ProducerScope<Any?>.l(element: Any?) = trySend(element)

/** close(cause) under its compiled name. */
fun ProducerScope<Any?>.g(cause: Throwable?) = close(cause)

/** The producer's channel under its compiled name. */
val ProducerScope<Any?>.d: SendChannel<Any?> get() = channel
