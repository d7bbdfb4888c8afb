/*
 * Re-exports kotlin.Function1 in this package, keeping both type parameters.
 */
package functions

typealias Function1<P1, R> = kotlin.Function1<P1, R>
