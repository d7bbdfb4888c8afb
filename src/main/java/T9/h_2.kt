/*
 * a and b read a Pair's first and second components.
 */
package T9

val <A, B> Pair<A, B>.a: A get() = first
val <A, B> Pair<A, B>.b: B get() = second
