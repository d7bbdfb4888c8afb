/*
 * Lets app.async code name kotlinx's CoroutineScope without importing it.
 */
package app.async

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
