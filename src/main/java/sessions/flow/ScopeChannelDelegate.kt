/*
 * Combines a coroutine scope and a send channel into one object through delegation.
 */
package sessions.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class ScopeChannelDelegate constructor(
    scope: CoroutineScope,
    val channel: SendChannel<Any?>,
) : CoroutineScope by scope, SendChannel<Any?> by channel
