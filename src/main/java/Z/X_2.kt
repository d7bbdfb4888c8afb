package Z

import androidx.compose.runtime.MutableState

typealias X_2<T> = MutableState<T>
