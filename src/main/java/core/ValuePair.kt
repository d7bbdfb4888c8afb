/*
 * Names an untyped pair whose two components may be any nullable values.
 */
package core

typealias ValuePair = Pair<Any?, Any?>
