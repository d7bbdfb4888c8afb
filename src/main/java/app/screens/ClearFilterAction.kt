/*
 * Clears filters by emptying the search text, then resetting every element of every map value.
 * When kind is 0 it turns off each BookFilterHolder state; for any other kind it collapses each
 * TitleState.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

class ClearFilterAction(val filterMap: SnapshotStateMap<*, *>, val searchText: MutableState<String>, val kind: Int):()->Unit {
    override fun invoke() {
        searchText.value=""
        // Each map value must be Iterable and must hold the type that kind selects, or the casts
        // throw ClassCastException.
        filterMap.forEach { (_, value) ->
            (value as Iterable<*>).forEach { org ->
                when(kind){
                    0->{
                        org as BookFilterHolder
                        org.filterState.value = false
                    }
                    else->{
                        org as TitleState
                        org.expandedState.value=false
                    }
                }
            }
        }
    }
}
