package app.mediabridge

/** TypedDelegate under its compiled name; `b` is its argument builder. */
typealias i_2 = TypedDelegate

val TypedDelegate.b: Any get() = builder
