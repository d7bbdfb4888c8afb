package app.screens

/** ClickHandlers under its compiled name (kind 27: a Firestore document read as a Donation). */
typealias I1_2 = ClickHandlers

/** The same adapter for a callback typed as compiled code passes it (a Function1 returning Any?). */
fun I1_2(kind: Int, callback: (Any?) -> Any?): ClickHandlers = ClickHandlers(kind) { callback(it) }
