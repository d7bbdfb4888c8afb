package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** [modifier] with [padding] on both sides of a card's text. */
fun textPadding(padding: Dp, modifier: Modifier): Modifier = modifier.padding(horizontal = padding)
