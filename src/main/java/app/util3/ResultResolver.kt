/*
 * Short name for a callback-to-future resolver whose result is Any?.
 */
package app.util3

typealias ResultResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
