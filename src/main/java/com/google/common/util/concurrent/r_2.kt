package com.google.common.util.concurrent

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState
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

    // The lecture screen's queue page (LectureComposables kind 4).
    /** The queue page: the queued lectures in [listState]; a tap moves playback to that lecture ([onLectureJump]). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun e(
        scope: kotlinx.coroutines.CoroutineScope?, listState: androidx.compose.foundation.lazy.LazyListState?,
        viewModel: app.lecture2.PlayerViewModel?, onPlay: Function1<Any?, Unit>, onClick: Function1<*, *>?,
        onLectureJump: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val queue = viewModel!!.queue.collectAsState().value.orEmpty()
            androidx.compose.foundation.lazy.LazyColumn(state = listState ?: androidx.compose.foundation.lazy.rememberLazyListState()) {
                items(queue.size) { index ->
                    androidx.compose.material3.Text(
                        queue[index].name,
                        androidx.compose.ui.Modifier.clickable { onLectureJump(queue[index]) },
                    )
                }
            }
        }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
    // The recently played page in the pager's call form.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(viewModel: app.lecture2.HomeViewModel2, onClick: (Any?, Any?) -> Any?, onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { app.ui.RecentPage(viewModel, onClick, onAction) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
