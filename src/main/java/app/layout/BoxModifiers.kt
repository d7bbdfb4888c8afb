package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BoxModifiers {
    /** Modifier.padding(all) in Dp (guess: all sides; the call passes one value and the modifier). */
    fun padding(all: Int, modifier: Modifier): Modifier = modifier.padding(all.dp)
}
