package F

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** weight(1f, fill) in a row. */
fun RowScope.a(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)
