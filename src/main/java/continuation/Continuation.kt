/*
 * Makes the standard coroutine Continuation type available under the continuation package.
 */
package continuation

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
