/*
 * A shorter name for Compose's MutableState of Boolean.
 */
package runtime

typealias BooleanState = androidx.compose.runtime.MutableState<Boolean>
