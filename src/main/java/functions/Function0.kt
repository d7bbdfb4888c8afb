/*
 * Re-exports kotlin.Function0 in this package, keeping its return type parameter.
 */
package functions

typealias Function0<R> = kotlin.Function0<R>
