/*
 * Supplies a remembered DialogWindowState for the current Compose view. The window comes from the
 * view's parent when that parent is an s_2, and otherwise from the nearest Activity among the
 * view's contexts.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import k1.s_2
import t0.M_2
import u0.d_2

internal object WindowStateProvider {
    val scrimColor = M_2.b(0f, 0f, 0f, 0.3f, d_2.c)

    val scrimBlender = ScrimBlender

    @Composable
    fun rememberWindowState(): DialogWindowState {
        val view = LocalView.current
        val window = (view.parent as? s_2)?.a() ?: view.context.findSuitableWindow()

        // Keyed on view and window, so a new state is built only when either changes.
        return remember(view, window) {
            DialogWindowState(view, window)
        }
    }

    // Unwraps context wrappers until the activity that owns the window is reached.
    private tailrec fun Context.findSuitableWindow(): Window? = when (this) {
        is Activity -> window
        is ContextWrapper -> baseContext.findSuitableWindow()
        else -> null
    }
}
