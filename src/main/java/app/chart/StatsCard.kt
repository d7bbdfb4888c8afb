/*
 * Shows a Snackbar whose content colour is the landscape or portrait table title colour, chosen by
 * whether the screen is wide.
 */
package app.chart

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.util2.isWideScreen

// Snackbar drawn in the given container colour
@Composable
fun StatsCard(data: SnackbarData, containerColor: Color) {
    val wide = isWideScreen()
    val contentColor = if (wide) tableTitleContainerLandscape else tableTitleContainerPortrait
    Snackbar(data, containerColor = containerColor, contentColor = contentColor)
}
