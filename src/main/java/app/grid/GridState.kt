package app.grid

typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
