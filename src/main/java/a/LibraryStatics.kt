package a

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.lecture2.PlaylistViewModel
import dagger.internal.Preconditions

/** Library statics that the compiled code reaches under this merged name. */
object a_2 {
    /** The wiring's not-null check on a provided value. */
    @JvmStatic fun <T> s(value: T): T = Preconditions.checkNotNullFromProvides(value)

    /** The app's create-playlist dialog ([CreatePlaylistDialog]), called with a composer. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(
        context: Context, playlistViewModel: PlaylistViewModel, onDismissRequest: () -> Any?, onPlaylistCreated: () -> Any?,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            CreatePlaylistDialog(context, playlistViewModel, { onDismissRequest() }, { onPlaylistCreated() })
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    // The lecture list's filter header (AppUiUtils.LecturesContent).
    /** The list's active filters as removable chips (ErrorDialogs.show); a chip's removal goes to [removeFilter]. */
    @JvmStatic fun d(filters: HashMap<*, *>, removeFilter: (Int, String) -> Unit, composer: Composer, changed: Int) =
        app.errors.ErrorDialogs.show(filters, removeFilter, composer, changed)
}
