package androidx.lifecycle

/** HasDefaultViewModelProviderFactory under its compiled name. */
typealias i_2 = HasDefaultViewModelProviderFactory
