package app.errors

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.compose.lambdas.LambdaAction

/**
 * A list screen's applied filters as a row of chips (the code's name for it notwithstanding): a chip per selected
 * value of each category; tapping one hands the category's index and the value to [removeFilter].
 */
@Suppress("UNCHECKED_CAST")
object ErrorDialogs {
    @Suppress("UNUSED_PARAMETER")
    fun show(filters: HashMap<*, *>, removeFilter: (Int, String) -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyRow { LambdaAction(filters, removeFilter, 6).invoke(this) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
