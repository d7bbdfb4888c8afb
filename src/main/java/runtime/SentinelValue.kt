package runtime

/** The type of the composer's empty-slot marker (Composer.Empty). */
typealias SentinelValue = Any
