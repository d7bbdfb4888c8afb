/*
 * Gives kotlin.Unit a name in the lang package.
 */
package lang

typealias Unit = kotlin.Unit
