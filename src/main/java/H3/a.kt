package H3

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** CombinedLoadStates' first field: the refresh load's state. */
val CombinedLoadStates.a: LoadState get() = refresh
