package topbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.lecture2.BaseLectureViewModel
import com.melredex.bvks.R

/** The main top app bar's parts, as compiled callers reach them. */
object MainTopAppBarKt {
    /** The filter icon of the main top app bar: filled when [viewModel] has active filters (guess; no caller reaches it). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun MainTopAppBarContent(viewModel: BaseLectureViewModel, tooltipVisible: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val icon = if (viewModel.getActiveFilters().isEmpty()) R.drawable.filter_list_24px else R.drawable.filter_24px
            Icon(painterResource(icon), stringResource(R.string.filters))
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
