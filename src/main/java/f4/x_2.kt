/*
 * Gathers static entry points for callers that pass every argument themselves: a Room query with
 * no cancellation signal, Modifier.clip, and two composables that run inside a supplied composer.
 * a draws the playing indicator, and e draws a play/pause button bound to the player's playing
 * state. The pause vector is built once, on first need.
 */
package f4

import android.database.Cursor
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.collectAsState

/** Merged statics of several libraries. */
object x_2 {
    /** Room's `DBUtil.query`. */
    @JvmStatic
    fun O(db: RoomDatabase, sqlQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, sqlQuery, maybeCopy, null)

    /** `Modifier.clip(shape)`. */
    @JvmStatic
    fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** `a(modifier, …, composer, $changed, $default)`: the playing indicator (the other slots are always defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(modifier: Modifier, barWidth: Float, spacing: Float, color: Any, animate: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Only modifier reaches PlayingIndicator. The content runs with 0 as its flags instead of
        // changed.
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.lecture.ui.PlayingIndicator(modifier) }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    // The lecture card's player control (ScreenLambda kind 5).
    /** `e(viewModel, composer, $changed)`: play/pause of the lecture playing. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(viewModel: app.lecture2.PlayerViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        // collectAsState re-runs this content whenever isPlayingState changes, so the icon and the
        // click's choice both follow the latest value. With no mediaController, a click does
        // nothing.
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            val player = viewModel.playerManager
            val playing = player.isPlayingState.collectAsState().value
            androidx.compose.material3.IconButton(onClick = {
                player.mediaController?.let { if (playing) it.pause() else it.play() }
            }) {
                // The pause bars show while playing and the play arrow otherwise. No content
                // description is given.
                androidx.compose.material3.Icon(
                    if (playing) pauseIcon else androidx.compose.material.icons.Icons.Filled.PlayArrow,
                    contentDescription = null
                )
            }
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Two bars, the pause symbol (the core icon set has none). */
    private val pauseIcon by lazy {
        // materialIcon gives a 24 by 24 viewport, so the coordinates below are in those units.
        androidx.compose.material.icons.materialIcon("Pause") {
            materialPath {
                // Left bar: start at (6,19), go right to x 10, up to y 5, then back to x 6. This
                // makes a 4 by 14 rectangle.
                moveTo(6f, 19f); horizontalLineTo(10f); verticalLineTo(5f); horizontalLineTo(6f); close()
                // Right bar: the same size at x 14 to 18, leaving a 4-unit gap between the bars.
                moveTo(14f, 5f); verticalLineTo(19f); horizontalLineTo(18f); verticalLineTo(5f); close()
            }
        }
    }
}
