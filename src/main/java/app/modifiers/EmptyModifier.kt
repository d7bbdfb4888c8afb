package app.modifiers

import androidx.compose.ui.Modifier

object EmptyModifier {
    val INSTANCE: Modifier = Modifier
}
