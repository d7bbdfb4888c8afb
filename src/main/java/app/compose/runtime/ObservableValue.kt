package app.compose.runtime

import androidx.compose.runtime.State

typealias ObservableValue<T> = State<T>
