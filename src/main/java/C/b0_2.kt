package C

import androidx.compose.foundation.gestures.FlingBehavior

typealias b0_2 = FlingBehavior
