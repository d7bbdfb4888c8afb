package F

import androidx.compose.foundation.layout.PaddingValues

typealias V_2 = PaddingValues
