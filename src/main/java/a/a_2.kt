package a

import dagger.internal.Preconditions

/** Library statics that the compiled code reaches under this merged name. */
object a_2 {
    /** The wiring's not-null check on a provided value. */
    @JvmStatic fun <T> s(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
