package app.compose.runtime

/** The runtime's invalidApplier: a node was emitted into a composition without a UI applier. */
fun invalidApplier(): Unit = error("Invalid applier")
