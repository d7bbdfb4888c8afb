package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The top bar's back button, and a share button when [showShareButton] (app.ui.screens.NavigationButton). */
@Composable
fun NavigationButton(onBackClick: () -> Unit, sharePdfClick: () -> Unit, showShareButton: Boolean) =
    app.ui.screens.NavigationButton(onBackClick, sharePdfClick, showShareButton, currentComposer, 0, 0)
