package com.bumptech.glide

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R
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

    // The favourites page in the pager's call form.
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun i(viewModel: app.lecture2.FavoritesViewModel, onSelect: (Any?) -> Any?, onAction: (Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { app.ui.FavouritesPage(viewModel, onSelect, onAction) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    // The main screen's top bar.
    /**
     * The main screen's top bar ([app.screens.MainTopBar]); [onDrawerIconClick] is its navigation
     * button, [showHomeAction] shows the home list's filter action.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun f(
        fragmentType: app.player.ScreenSource, navController: androidx.navigation.NavController,
        pagerState: androidx.compose.foundation.pager.PagerState, onBack: Function0<*>?, onDrawerIconClick: Function0<*>,
        addToPlaylistClick: Any?, showHomeAction: Boolean, openStatistics: Any?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.screens.MainTopBar(fragmentType, navController, { onDrawerIconClick() }, showHomeAction, pagerState)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
    // The statistics dialogs (app/screens/DialogLambda).
    /** The streak dialog: the current and best streaks; its button closes it and opens the statistics. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun g(viewModel: app.lecture2.BaseLectureViewModel, color: Long, onDismissRequest: () -> Unit, openStatistics: () -> Unit) {
        val streak = viewModel.streakState.collectAsState().value.toInt()
        val best = viewModel.bestStreakState.collectAsState().value.toInt()
        val textColor = if (color == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong())
        androidx.compose.material3.AlertDialog(
            onDismissRequest,
            confirmButton = {
                androidx.compose.material3.TextButton({ onDismissRequest(); openStatistics() }) { androidx.compose.material3.Text(stringResource(R.string.statistics_title)) }
            },
            text = {
                androidx.compose.foundation.layout.Column {
                    androidx.compose.material3.Text(stringResource(R.string.current_streak) + ": " + stringResource(R.string.streak_days, streak), color = textColor)
                    androidx.compose.material3.Text(stringResource(R.string.best_streak) + ": " + stringResource(R.string.streak_days, best), color = textColor)
                }
            },
        )
    }

    /** The period picker: [selected] on a button that opens [options]; a choice goes to [onSelect]. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun a(options: List<String>, selected: String, onSelect: (String) -> Unit, color: Long) {
        var open by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val textColor = if (color == 0L) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong())
        androidx.compose.foundation.layout.Box {
            androidx.compose.material3.TextButton({ open = true }) { androidx.compose.material3.Text(selected, color = textColor) }
            androidx.compose.material3.DropdownMenu(open, { open = false }) {
                options.forEach { option ->
                    androidx.compose.material3.DropdownMenuItem(text = { androidx.compose.material3.Text(option) }, onClick = { open = false; onSelect(option) })
                }
            }
        }
    }

    // The mark beside a top-bar icon while its tooltip is shown (ProfileTopBarContent mode 1).
    /** A small badge dot (guess: the compiled code shows only that it follows the icon while the tooltip is visible). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun d(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { androidx.compose.material3.Badge() }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
