/*
 * Three composables that each render one fixed string resource as button label text. Only
 * ButtonLabel sets its own padding, colour, size and overflow; the other two take all styling from
 * the surrounding Text defaults.
 */
package app.lecture.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Label of a filled button.
 */
@Composable
fun PrimaryButtonLabel() {
    Text(stringResource(2131886903))
}

/**
 * Label of a text button.
 */
@Composable
fun TextButtonLabel() {
    Text(stringResource(2131886857))
}

/**
 * Single-line text button label, grey in both themes.
 */
@Composable
fun ButtonLabel() {
    // The grey shade follows the system dark-mode setting rather than the app's MaterialTheme.
    // Text that is too long is cut to one line ending in an ellipsis.
    Text(
        text = stringResource(2131886784),
        modifier = Modifier.padding(horizontal = 5.dp).padding(vertical = 8.dp),
        color = Color(if (isSystemInDarkTheme()) 0xFFC0C0C0 else 0xFF959698),
        fontSize = 16.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
