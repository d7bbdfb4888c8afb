/*
 * Names a kotlinx Flow whose values may be anything, null included.
 */
package flow

typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>
