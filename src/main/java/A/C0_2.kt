package A

import androidx.compose.foundation.MutatePriority

typealias C0_2 = MutatePriority
