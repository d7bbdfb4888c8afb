package app.factory

import androidx.lifecycle.SavedStateHandle

/** What the wiring holds for one view model being built: the saved state (navigation arguments) of its screen. */
class DescendingCountComparator(@JvmField val savedStateHandle: SavedStateHandle)
