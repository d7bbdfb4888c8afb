/*
 * Snapshot mutation policies for e_2.U and e_2.I.
 */
package Z

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object S {
    /**
     * Writes of an equal value don't notify readers.
     */
    @JvmField val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    /**
     * Only writes of the identical instance are ignored.
     */
    @JvmField val d: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
