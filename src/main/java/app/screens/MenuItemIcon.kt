package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.player.PreferenceStore

/** A sort menu entry's check, drawn while the home list is sorted by the entry at [index]. */
class MenuItemIcon(private val index: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val position by PreferenceStore.instance!!.homePosition.collectAsState()
        if (position == index) Icon(Icons.Default.Check, contentDescription = null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as Function2<Composer, Int, Unit>)(composer, changed)
}
