package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** An applied filter chip's label: the value (kind 0, the knowledge base's filters; kind 1, a list's). */
class ChipLabelContent(private val key: String, private val kind: Int, private val value: String) {
    @Composable
    operator fun invoke() = Text(value)
}
