/*
 * Names a sequence of non-null values of any type as Chain.
 */
package app.sequences

typealias Chain = Sequence<Any>
