package G

import androidx.compose.foundation.lazy.LazyListScope

typealias i_2 = LazyListScope
