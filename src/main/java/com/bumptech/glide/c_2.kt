package com.bumptech.glide

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.tasks.await

/** Library statics that the compiled code reaches under this merged name. */
object c_2 {
    @JvmStatic fun <T> B(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

    /** The resources of the composition's context. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun I(composer: Composer): Resources {
        val body: @Composable () -> Resources = { LocalContext.current.resources }
        return (body as (Composer, Int) -> Resources)(composer, 0)
    }

    @JvmStatic suspend fun <T> j(task: Task<T>): T = task.await()

    /** The statistics cards' progress bar: [progress] (0..1) of a rounded [height]-high track in [color]. */
    @Composable
    @JvmStatic fun c(progress: Float, modifier: androidx.compose.ui.Modifier, height: androidx.compose.ui.unit.Dp, color: androidx.compose.ui.graphics.Color) =
        androidx.compose.material3.LinearProgressIndicator(
            progress = { progress },
            modifier = modifier.fillMaxWidth().height(height).clip(RoundedCornerShape(height / 2)),
            color = color,
        )

    // Helper B2: the favourites page in the pager's call form.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun i(viewModel: app.lecture2.FavoritesViewModel, onSelect: (Any?) -> Any?, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.ui.FavouritesPage(viewModel, onSelect, onAction) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
