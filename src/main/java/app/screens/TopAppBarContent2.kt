/*
 * Renders a text button that calls onNavigate. The button takes its content from the primary
 * top-bar contents for kind 0 and from the secondary ones for any other kind.
 */
package app.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class TopAppBarContent2(
    private val onNavigate: () -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                TextButton(
                    onClick = onNavigate,
                    content = PrimaryTopBarContents.buttonContent
                )
            }

            else -> {
                TextButton(
                    onClick = onNavigate,
                    content = SecondaryTopBarContents.buttonContent
                )
            }
        }
    }
}
