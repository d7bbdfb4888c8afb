/*
 * Names the Compose Applier for any node type with one alias.
 */
package app.runtime

typealias Applier = androidx.compose.runtime.Applier<*>
