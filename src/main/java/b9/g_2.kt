package b9

import app.lecture2.FavoritesViewModel
import app.lectures.removeFilter
import app.player.PreferenceStore
import app.player.ScreenSource

/** The favourites list's filter-chip tap: drops that value from the list's filters. */
class g_2(private val viewModel: FavoritesViewModel, private val kind: Int) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) =
        removeFilter(PreferenceStore.instance!!.favoritesFilter.value, index, value, ScreenSource.FAVORITES)
}
