package app.grid

typealias GridSlots = androidx.compose.foundation.lazy.grid.GridCells
