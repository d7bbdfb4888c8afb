/*
 * Sequence from seed stepped by next; ends at null, empty for null seed.
 */
package app.sequences

object Chains {
    fun <T : Any> generate(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
