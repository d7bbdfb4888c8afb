package app.screens

/** ClickHandlers under its compiled name (kind 27: a Firestore document read as a Donation). */
typealias I1_2 = ClickHandlers
