package app.books.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The labels of the selection menu's start and end items. */
object SelectionMenuTexts {
    @JvmField val startSelectionText = content { Text("Select lectures") }
    @JvmField val endSelectionText = content { Text("End selection") }

    @Suppress("UNCHECKED_CAST")
    private fun content(body: @Composable () -> Unit) = body as Function2<Composer, Int, Unit>
}
