package F

import androidx.compose.foundation.layout.Arrangement

typealias i_2 = Arrangement.Vertical
