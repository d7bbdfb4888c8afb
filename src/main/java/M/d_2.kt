package M

import androidx.compose.foundation.shape.RoundedCornerShape

typealias d_2 = RoundedCornerShape
