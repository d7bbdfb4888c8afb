package data

import app.player.PreferenceStore
import app.player.ScreenSource
import kotlinx.coroutines.flow.StateFlow

/** The app's settings store under the name the filter sheet gives it. */
typealias AppRepository = PreferenceStore

/** The filters chosen on a list (key: category title, value: the ticked values). */
fun PreferenceStore.selectedFiltersFor(section: ScreenSource): HashMap<String, Any> = getFilterMap(section)

/** The extended-filters flag: the deep (transcript) search setting. */
val PreferenceStore.extendedFilters: StateFlow<Boolean> get() = deepSearchFlow
