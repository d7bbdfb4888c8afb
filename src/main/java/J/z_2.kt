package J

import androidx.compose.foundation.pager.PagerScope

typealias z_2 = PagerScope
