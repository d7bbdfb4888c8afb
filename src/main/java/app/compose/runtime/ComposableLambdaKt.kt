package app.compose.runtime

import app.compose.ComposerConstants
import app.compose.ScopeEntry
import app.compose.SlotComposer
import kotlin.jvm.internal.Lambda

/** Data key of the movable group that holds a remembered lambda. */
val groupKey = Any()

/**
 * A zero-size map backed by empty arrays.
 */
val sentinel = ValueMap(0, LongArray(0), arrayOfNulls<Any>(0))

@Suppress("unused")
fun Int.shiftByDigit(digit: Int): Int {
    // Only the last decimal digit counts: digit 7 shifts by 22 and 12 shifts by 7, so shifts run
    // from 1 to 28.
    val slot = (digit % 10 * 3) + 1
    return this shl slot
}

/** Returns the lambda kept in a movable group keyed by [key], creating it on first use. */
fun rememberComposableLambda(composer: SlotComposer, key: Int, block: Lambda<*>): ComposableLambda {
    // The group key is the key rotated left one bit, so 5 becomes 10.
    composer.startGroup(Integer.rotateLeft(key, 1), groupKey)
    val slot = composer.nextSlot()
    val lambda: ComposableLambda
    // On first composition the slot is Empty and a new lambda is stored. Later passes reuse it
    // with the new block.
    if (slot === ComposerConstants.Empty) {
        lambda = ComposableLambda(key, block, true)
        composer.updateValue(lambda)
    } else {
        lambda = slot as ComposableLambda
        lambda.update(block)
    }
    // Closes the group opened above, so start and end stay paired.
    composer.endGroup(false)
    return lambda
}

/** Returns the lambda kept in the current slot, creating it on first use, and updates its block. */
fun composableLambdaInstance(key: Int, block: Function<*>, composer: SlotComposer): ComposableLambda {
    // Unlike rememberComposableLambda, this reads the current slot without opening a group.
    var slot = composer.nextSlot()
    if (slot === ComposerConstants.Empty) {
        slot = ComposableLambda(key, block, true)
        composer.updateValue(slot)
    }
    val lambda = slot as ComposableLambda
    lambda.update(block)
    return lambda
}

/** Whether this scope may be replaced by [other]. */
fun ScopeEntry?.isCompatible(other: ScopeEntry): Boolean {
    // Null is compatible. Otherwise the scope must be invalid, equal to other, or share its
    // anchor.
    return this == null || this is ScopeEntry && (!this.valid || this == other || this.anchor == other.anchor)
}
