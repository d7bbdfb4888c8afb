package sessions.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The values of a nullable flow once set (the merged flow operator's kind 5). */
fun <T : Any> TransformedFlow(flow: Flow<T?>, kind: Int): Flow<T> = flow.filterNotNull()
