/*
 * Names a kotlinx StateFlow whose value may be anything, null included.
 */
package flow

typealias ValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>
