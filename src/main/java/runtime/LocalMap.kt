package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias LocalMap = CompositionLocalMap
