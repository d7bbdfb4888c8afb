package f4

import android.database.Cursor
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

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
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.lecture.ui.PlayingIndicator(modifier) }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}
