package app.util2

import androidx.compose.runtime.Composable

/** [IsWideScreen.isWideScreen] as the top-level function the statistics snackbar calls. */
@Composable
fun isWideScreen(): Boolean = IsWideScreen.isWideScreen
