package runtime

/** The runtime's Applier, which a UI node needs to be emitted into. */
typealias TreeApplier = androidx.compose.runtime.Applier<*>
