package B6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import java.text.Normalizer

object b_2 {
    /** `i(flow, composer)`: `flow.collectAsState()`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> i(flow: StateFlow<T>, composer: Composer): State<T> {
        val collect: @Composable () -> State<T> = { flow.collectAsState() }
        return (collect as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** `g(flow, initial, composer)`: `flow.collectAsState(initial)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> g(flow: Flow<T>, initial: T, composer: Composer): State<T> {
        val collect: @Composable () -> State<T> = { flow.collectAsState(initial) }
        return (collect as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** `B(text)`: the text without its accents, for matching a typed filter against names. */
    @JvmStatic
    fun B(text: String): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")

    // The filter screen's categories.
    /** `t(screen, deepSearch)`: the filter categories a list offers; a deep (transcript) search filters by language only. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun t(screen: app.player.ScreenSource, deepSearch: Boolean?): List<catalog.FilterCategory> =
        if (deepSearch == true) listOf(catalog.FilterCategory.LANGUAGES) else catalog.FilterCategory.entries
}
