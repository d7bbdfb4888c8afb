package runtime

import androidx.compose.runtime.MutableIntState

typealias NumberState = MutableIntState
