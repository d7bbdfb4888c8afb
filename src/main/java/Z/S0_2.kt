package Z

import androidx.compose.runtime.State

typealias S0_2<T> = State<T>
