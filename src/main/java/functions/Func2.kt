/*
 * Names a two-argument Kotlin function over nullable Any values.
 */
package functions

typealias Func2 = Function2<Any?, Any?, Any?>
