/*
 * Names Compose's snapshot-observed map with untyped keys and values.
 */
package snapshot

import androidx.compose.runtime.snapshots.SnapshotStateMap

typealias StateMap = SnapshotStateMap<Any?, Any?>
