package F

import androidx.compose.foundation.layout.Arrangement

typealias g_2 = Arrangement.Horizontal
