package androidx.lifecycle

/** ViewModel under its compiled name. */
typealias Z_2 = ViewModel
