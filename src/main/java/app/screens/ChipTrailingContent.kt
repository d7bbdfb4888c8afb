package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lecture2.HomeViewModel3

/** An applied filter chip's remove icon: kind 0 removes a knowledge-base filter value, kind 1 a book ([SettingUpdater]). */
class ChipTrailingContent(private val viewModel: HomeViewModel3, private val key: String, private val value: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        val remove = remember(key, value) { SettingUpdater(viewModel, key, value, kind) }
        Icon(Icons.Default.Close, contentDescription = "Remove $value", modifier = Modifier.clickable(onClick = remove))
    }
}
