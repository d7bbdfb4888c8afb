package e4

import android.database.Cursor
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.Font
import androidx.room.util.getColumnIndexOrThrow

/** Merged statics of several libraries. */
object G_2 {
    /** Room's `getColumnIndexOrThrow`. */
    @JvmStatic
    fun u(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /** `Font(resId)`. */
    @JvmStatic
    fun g(resId: Int): Font = Font(resId)

    /** `Modifier.alpha(alpha)`. */
    @JvmStatic
    fun j(alpha: Float, modifier: Modifier): Modifier = modifier.alpha(alpha)
}
