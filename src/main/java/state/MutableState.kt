/*
 * Re-exports Compose's MutableState under this package by the same name.
 */
package state

import androidx.compose.runtime.MutableState

typealias MutableState<T> = MutableState<T>
