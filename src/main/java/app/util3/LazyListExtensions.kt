package app.util3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Modifiers of list rows. */
object LazyListExtensions {
    /** A row's title: three quarters of the row, the rest left to what follows it. */
    fun titleModifier(modifier: Modifier): Modifier = modifier.fillMaxWidth(0.75f)
}
