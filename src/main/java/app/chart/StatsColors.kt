package app.chart

import androidx.compose.ui.graphics.Color

/** Snackbar text on the statistics screen: light on the dark theme, dark on the light one. */
val tableTitleContainerLandscape = Color(0xFFE6E1E5)
val tableTitleContainerPortrait = Color(0xFF1C1B1F)
