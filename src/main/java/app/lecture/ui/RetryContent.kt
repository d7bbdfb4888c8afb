/*
 * Two small composables for screen chrome: one offers a retry action only while nothing is
 * loading, the other pairs a back arrow with one of two titles. Both just forward clicks to
 * callbacks from the caller and keep no state of their own.
 */
package app.lecture.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * Shows a "Retry" TextButton when not loading.
 */
@Composable
fun UpdaterContent(onRetry: () -> Unit, isLoading: Boolean) {
    // While loading, nothing is emitted, so the button disappears and frees its space rather than
    // showing as disabled.
    if (!isLoading) {
        TextButton(onClick = onRetry) {
            Text("Retry")
        }
    }
}

/**
 * Back button followed by a title; [isAlternate] picks which title is shown.
 */
@Composable
fun TitleBar(onBack: () -> Unit, isAlternate: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Keyed on onBack, so a new wrapper lambda is created only when the caller passes a
        // different callback.
        val onClick = remember(onBack) { { onBack() } }
        IconButton(onClick = onClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(
            text = stringResource(if (isAlternate) 2131886875 else 2131886469),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(2131296261)),
        )
    }
}
