package sa

import kotlinx.coroutines.channels.ProducerScope

/** The callbackFlow scope that is cancelled when the flow closes. */
typealias t = ProducerScope<Any?>
