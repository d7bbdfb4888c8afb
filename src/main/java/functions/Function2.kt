/*
 * Re-exports kotlin.Function2 in this package, keeping all three type parameters.
 */
package functions

typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
