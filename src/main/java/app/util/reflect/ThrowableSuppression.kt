package app.util.reflect

import java.lang.reflect.Method

/**
 * Holds a reflective handle to [Throwable]'s `addSuppressed(Throwable)` method, if present.
 */
abstract class ThrowableSuppression {
    companion object {
        /**
         * The public `addSuppressed` method taking exactly one [Throwable], or null when absent.
         */
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableClass = Throwable::class.java
            // Throwable.methods lists public methods only, inherited ones included. Where
            // addSuppressed does not exist, the field stays null.
            val methods = throwableClass.methods
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed"
                        && it.getParameterTypes().singleOrNull() == Throwable::class.java
            }
            // getSuppressed is looked up as well, but the result is not kept
            methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
