/*
 * A function of no arguments whose result may be anything.
 */
package app.functions

typealias Action0 = Function0<Any?>
