/*
 * A two-argument function; arguments and result may be null.
 */
package app.functions

typealias Action2 = Function2<Any?, Any?, Any?>
