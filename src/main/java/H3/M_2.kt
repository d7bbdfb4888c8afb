package H3

import androidx.paging.LoadType

typealias M_2 = LoadType
