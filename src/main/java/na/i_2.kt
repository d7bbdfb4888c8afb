package na

/** kotlin.sequences statics under their compiled names. */
object i_2 {
    /** generateSequence(seed, next), with the next function first as compiled. */
    @JvmStatic fun <T : Any> b0(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
