package app.ui.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** A card title in its row: the width the row's other children leave. */
fun RowScope.titleModifier(modifier: Modifier): Modifier = modifier.weight(1f)
