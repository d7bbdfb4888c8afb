package k0

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** SnapshotStateMap under its compiled name. */
typealias t<K, V> = SnapshotStateMap<K, V>
