package H

import androidx.compose.foundation.lazy.grid.LazyGridState

typealias C_2 = LazyGridState
