package I6

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object g_2 {
    /**
     * `b(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, $changed,
     * $default)` = `Image(painter, …)`; a bit set in `$default` (bit 2 = modifier … bit 6 = colorFilter) keeps that
     * parameter's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) {
        val content: @Composable () -> Unit = {
            Image(
                painter, contentDescription,
                if (default and 4 != 0) Modifier else modifier!!,
                if (default and 8 != 0) Alignment.Center else alignment!!,
                if (default and 16 != 0) ContentScale.Fit else contentScale!!,
                if (default and 32 != 0) DefaultAlpha else alpha,
                if (default and 64 != 0) null else colorFilter
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** `o(scope, viewModel, text, deepSearch)`: runs a submitted search, in the transcripts when [deepSearch] is on. */
    @JvmStatic
    fun o(scope: kotlinx.coroutines.CoroutineScope, viewModel: app.lecture2.BaseLectureViewModel, text: String, deepSearch: Boolean) {
        app.player.PreferenceStore.instance!!.setDeepSearchEnabled(deepSearch)
        viewModel.onSearch(text)
    }

    /** `g(modifier, viewModel, lecture, …, composer, $changed, $default)`: a card's overflow menu, [app.lecture.menu.LectureMenu]. */
    @JvmStatic
    fun g(
        modifier: Modifier, viewModel: app.lecture2.BaseLectureViewModel, lecture: com.melredex.bvks.model.Lecture,
        onAddToPlaylist: Function0<*>, onRemove: Function0<*>, onShowDetails: Function0<*>, composer: Composer,
        changed: Int, default: Int
    ) = app.lecture.menu.LectureMenu(modifier, viewModel, lecture, onAddToPlaylist, onRemove, onShowDetails, composer, changed, default)
}
