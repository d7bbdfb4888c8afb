package H3

import androidx.paging.PagingConfig

typealias G0_2 = PagingConfig
