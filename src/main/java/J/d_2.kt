package J

import androidx.compose.foundation.pager.PagerState

typealias d_2 = PagerState
