/*
 * A one-argument function; argument and result may be null.
 */
package app.functions

typealias Action1 = Function1<Any?, Any?>
