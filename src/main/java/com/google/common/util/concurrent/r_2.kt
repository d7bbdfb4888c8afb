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
}
