package runtime

import androidx.compose.runtime.MutableIntState

typealias MutableIntValue = MutableIntState
