package com.google.common.util.concurrent

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** Library statics that the compiled code reaches under this merged name. */
object r_2 {
    /** The rating star. */
    @JvmStatic fun D(): ImageVector = Icons.Filled.Star

    @JvmStatic fun u(context: Context): FontRequestEmojiCompatConfig? = DefaultEmojiCompatConfig.create(context)

    // Helper B2: the recently played page in the pager's call form.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(viewModel: app.lecture2.HomeViewModel2, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.ui.RecentPage(viewModel, onClick, onAction) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
