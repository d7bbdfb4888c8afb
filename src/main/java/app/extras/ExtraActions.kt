package app.extras

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lecture.ui.TopBarHandler
import app.lecture2.BaseLectureViewModel

/** The list top bar's extra action: a button that opens the list's more-options menu. */
object ExtraActions {
    @Composable
    fun Show(viewModel: BaseLectureViewModel, handler: TopBarHandler) {
        IconButton(onClick = {
            viewModel.moreOptionDropDownFlow.value = true
            handler.onExtraAction()
        }) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
    }

    /** [Show] in its compiled form (explicit composer and flags). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(viewModel: BaseLectureViewModel, handler: TopBarHandler, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Show(viewModel, handler) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
