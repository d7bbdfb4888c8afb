package app.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * IconTextButton(icon, text, enabled, highlighted, onClick) in the compiled form its restart lambda
 * [IconTextButtonLambda] re-invokes: a text button with the icon before its text, in the primary
 * colour while highlighted.
 */
@Suppress("UNCHECKED_CAST")
fun IconTextButton(
    icon: Painter, text: String, enabled: Boolean, highlighted: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int,
) {
    val c = composer!!.startRestartGroup(-1432172915)
    val body: @Composable () -> Unit = {
        val color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
        TextButton(onClick = onClick, enabled = enabled, colors = ButtonDefaults.textButtonColors(contentColor = color)) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(text)
        }
    }
    (body as Function2<Composer, Int, Unit>).invoke(c, 0)
    c.endRestartGroup()?.updateScope(IconTextButtonLambda(icon, text, enabled, highlighted, onClick, changed))
}
