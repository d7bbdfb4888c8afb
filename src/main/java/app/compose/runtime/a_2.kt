package app.compose.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

/** The runtime's ComposableLambdaImpl(key, block, tracked), built through its public factory. */
fun a_2(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)
