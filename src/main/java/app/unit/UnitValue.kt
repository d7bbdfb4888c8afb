/*
 * Exposes the Kotlin Unit object as a static field.
 */
package app.unit

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
