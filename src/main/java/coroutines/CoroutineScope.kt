/*
 * Makes kotlinx's CoroutineScope available under the coroutines package name.
 */
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
