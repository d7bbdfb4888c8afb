package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    val INSTANCE: Modifier = Modifier
}
