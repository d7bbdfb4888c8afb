package androidx.lifecycle

/** ViewModelStoreOwner under its compiled name. */
typealias e0_2 = ViewModelStoreOwner
