/*
 * Holds Unit in a static field; the class itself cannot be instantiated.
 */
package app.results

class VoidResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
