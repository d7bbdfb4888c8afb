/*
 * Names Compose's read-only State here, keeping its type.
 */
package runtime

typealias State<T> = androidx.compose.runtime.State<T>
