/*
 * Returns Compose's structural-equality policy, under which writes equal by == are not changes.
 */
package app.runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object RuntimeToken {
    val structuralEquality: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}
