/*
 * Dispatches to one of two ScreenUtils screens by fileIndex, with o as the Composer and rowIndex
 * as the view model. Index 0 shows BackScreen with uri cast to NavigationAction2, and any other
 * value shows ViewModelScreen with uri cast to ClickDebouncer. uri must hold the type its variant
 * casts to, or the cast throws. The flags are paddingValues with bit 1 forced on and then run
 * through Z.e_2.h0; for example, 6 becomes 7.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.screens.ClickDebouncer
import app.lecture.ui.NavigationAction2
import app.lecture2.BaseLectureViewModel
import app.util2.ScreenUtils

class ScreenHeaderLambda(
    @JvmField val rowIndex: BaseLectureViewModel,
    @JvmField val uri: ga.a_2,
    @JvmField val paddingValues: Int,
    @JvmField val fileIndex: Int
) : ga.e_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = fileIndex
        val composer = o as Composer
        return when (variant) {
            0 -> {
                val onBackClick = this.uri
                val changed = Z.e_2.h0(paddingValues or 1)
                ScreenUtils.BackScreen(this.rowIndex, onBackClick as NavigationAction2, composer, changed)
                Unit
            }
            else -> {
                val viewModel = this.rowIndex
                val onBackClick = this.uri
                val changed = Z.e_2.h0(paddingValues or 1)
                ScreenUtils.ViewModelScreen(viewModel, onBackClick as ClickDebouncer, composer, changed)
                Unit
            }
        }
    }
}
