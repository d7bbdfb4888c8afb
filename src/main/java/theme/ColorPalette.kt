package theme

import androidx.compose.material3.ColorScheme

/** The colour of text on the screen's surface, packed as compiled code carries a colour. */
val ColorScheme.contentColor: Long get() = onSurface.value.toLong()
