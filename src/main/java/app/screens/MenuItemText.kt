package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A sort menu entry's label (kinds 2 and 3: the two menus it appears in). */
class MenuItemText(private val label: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { Text(label) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}
