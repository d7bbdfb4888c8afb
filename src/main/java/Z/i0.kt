package Z

import androidx.compose.runtime.CompositionLocalMap

typealias i0 = CompositionLocalMap
