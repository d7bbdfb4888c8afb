/*
 * Names a Compose MutableState whose value may be anything, null included.
 */
package app.runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
