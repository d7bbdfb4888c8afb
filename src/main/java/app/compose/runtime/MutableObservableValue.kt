package app.compose.runtime

import androidx.compose.runtime.MutableState

typealias MutableObservableValue<T> = MutableState<T>
