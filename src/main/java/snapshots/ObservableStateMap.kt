/*
 * Names Compose's SnapshotStateMap with Any? keys and values for callers.
 */
package snapshots

typealias ObservableStateMap = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
