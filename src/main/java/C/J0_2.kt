package C

import androidx.compose.foundation.gestures.ScrollScope

typealias J0_2 = ScrollScope
