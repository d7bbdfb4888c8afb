package A

import androidx.compose.foundation.BorderStroke

typealias C_2 = BorderStroke
