package F

import androidx.compose.foundation.layout.ColumnScope

typealias A_2 = ColumnScope
