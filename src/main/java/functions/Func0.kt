/*
 * Names a Kotlin function with no parameters returning nullable Any.
 */
package functions

typealias Func0 = Function0<Any?>
