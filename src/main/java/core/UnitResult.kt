/*
 * Holds the Unit value in a static field for callers that need it.
 */
package core

object UnitResult {
    @JvmField
    val VALUE: Unit = Unit
}
