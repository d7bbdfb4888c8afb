/*
 * Names a one-argument Kotlin function from nullable Any to nullable Any.
 */
package functions

typealias Func1 = Function1<Any?, Any?>
