package C

import androidx.compose.foundation.gestures.Orientation

typealias e0_2 = Orientation
