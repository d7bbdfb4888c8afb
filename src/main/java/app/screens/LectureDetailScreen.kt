/*
 * Builds the lecture player screen in Compose. LectureDetailScreen loads the lecture for the view
 * model's id, then lays out LectureTopBar, the lecture's details, SeekBar, the inflated player
 * widget and a tab row that switches between QueueList and TranscriptPanel; QueueItem draws a
 * single queue row. The playback position and duration are MutableLongState objects created in
 * LectureDetailScreen and shared by the seek bar, the review timer, the transcript panel and a
 * Player listener, and a one-second polling loop also writes them. Key events reach
 * HeadphoneKeyHandler only once AndroidView has inflated the player widget and its binding has
 * been stored. The sleep-timer helper keeps at most one posted timer on the player's main handler.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import android.app.Activity
import android.content.pm.ActivityInfo
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.download.LazyListHolder
import app.lecture.ui.NavigationCallback
import app.lecture2.BaseLectureViewModel
import app.lecture2.FavouriteLecturesCoroutine
import app.lecture2.PlayerViewModel
import app.lecture2.searchTerm
import app.player.LecturePlayer
import app.player.PlayerActionLambda
import app.player.PreferenceStore
import app.player.getLectureById
import com.melredex.bvks.R
import com.melredex.bvks.databinding.PlayerWidgetControlViewBinding
import com.melredex.bvks.model.Lecture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The sleep timer's options as the player names them, with the minutes each waits (none: no timer posted). */
private val sleepTimerOptions = listOf(
    Triple("Off", R.string.sleep_timer_off, 0L), Triple("10 min.", R.string.sleep_timer_10_min, 10L),
    Triple("15 min.", R.string.sleep_timer_15_min, 15L), Triple("20 min.", R.string.sleep_timer_20_min, 20L),
    Triple("30 min.", R.string.sleep_timer_30_min, 30L), Triple("45 min.", R.string.sleep_timer_45_min, 45L),
    Triple("1 hour", R.string.sleep_timer_1_hour, 60L), Triple("End of media", R.string.sleep_timer_end_of_media, 0L),
)

/** Sets the sleep timer: one pending timer at most; "End of media" is kept for the player's listener to act on. */
private fun LecturePlayer.setSleepTimer(option: String, minutes: Long) {
    // Removing the pending task first makes each choice replace the previous one, so picking "15
    // min." after "30 min." leaves only the new delay; "Off" and "End of media" carry 0 minutes
    // and so only cancel.
    mainHandler.removeCallbacks(sleepTimerTask)
    sleepTimerOption = option
    // The delay is in milliseconds, so 15 minutes posts the task 900000 ms ahead.
    if (minutes > 0) mainHandler.postDelayed(sleepTimerTask, TimeUnit.MINUTES.toMillis(minutes))
}

/**
 * The lecture screen (route LectureDetailRoute, arguments id and autoplay): the lecture's details, the player's
 * controls and seek bar, speed, sleep timer and transcript menus, the queue and the transcript. With autoplay the
 * lecture starts once the player is connected; the screen stays on and in portrait while shown.
 */
@Composable
fun LectureDetailScreen(
    viewModel: PlayerViewModel,
    onAddToPlaylist: (Any?) -> Unit,
    onBack: () -> Unit,
    onOpenTranscript: NavigationCallback,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val player = viewModel.playerManager
    // Null until the effect below has loaded the lecture, and null for good if no lecture has that
    // id, which hides the details and the top bar's lecture actions.
    val lecture = remember { mutableStateOf<Lecture?>(null) }
    val current by player.currentLectureState.collectAsState()
    val queue by viewModel.queue.collectAsState()
    val lines by viewModel.transcript.collectAsState()
    // Keyed on the id, so a different id reloads the lecture and re-checks autoplay.
    LaunchedEffect(viewModel.id) {
        lecture.value = viewModel.lectureManager.getLectureById(viewModel.id)
        val opened = lecture.value
        // Autoplay needs the lecture itself, so an id that finds nothing starts nothing.
        if (viewModel.autoplay && opened != null) {
            // The listener runs on the main thread once the controller future completes, or at
            // once if it already has, and hands the loaded lecture to PlayerCallbacks.
            player.mediaControllerFuture.addListener({ PlayerCallbacks(viewModel, 2)(opened) }, ContextCompat.getMainExecutor(context))
        }
    }
    (context as? Activity)?.let { activity ->
        DisposableEffect(activity) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The orientation in force before portrait is forced is read first, so
            // OrientationRestore can be given it for when the screen leaves composition.
            val orientation = activity.requestedOrientation
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            val keepOn = KeepScreenOnDispose(activity, 0)
            val restore = OrientationRestore(activity, orientation, 0)
            // Both helpers are released together when the activity key changes or the screen is
            // disposed.
            onDispose { keepOn.dispose(); restore.dispose() }
        }
    }
    // Holds the player widget's binding, set by AndroidView's factory below; until then the key
    // handler returns false, so key events are not consumed.
    val controls = remember { mutableStateOf<PlayerWidgetControlViewBinding?>(null) }
    Scaffold(
        modifier = modifier.onKeyEvent { event -> controls.value?.let { HeadphoneKeyHandler(it, viewModel, 1)(event) as Boolean } ?: false },
        topBar = { LectureTopBar(viewModel, lecture, onAddToPlaylist, onBack) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            lecture.value?.let { shown ->
                Text(shown.name, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
                // listOfNotNull drops unset fields and the filter drops blank ones, so a lecture
                // with only a place and a language shows "place · language".
                val details = listOfNotNull(shown.verse, shown.place, shown.country, shown.language).filter { it.isNotBlank() }
                Text(details.joinToString(" · "), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
            }
            val controller = player.mediaController
            // Both states are created again whenever the controller changes, so they never keep
            // values from a controller that is gone.
            val position = remember(controller) { TimeValueSupplier(controller, 0)() as MutableLongState }
            val duration = remember(controller) { TimeValueSupplier(controller, 1)() as MutableLongState }
            val index = remember { mutableIntStateOf(0) }
            DisposableEffect(controller) {
                // The listener writes into the same states the polling loop and the seek bar use.
                val listener = PlayerStateListener(duration, position, index)
                controller?.addListener(listener)
                onDispose { controller?.removeListener(listener) }
            }
            // Also keyed on the playing lecture's id, so a new lecture restarts the polling loop
            // right away.
            LaunchedEffect(controller, current?.id) {
                // The controller is a captured value and does not change inside the loop; the loop
                // ends only when the effect is cancelled by a key change or by leaving
                // composition.
                while (controller != null) {
                    // Position and duration are clamped to zero, since a Media3 player reports a
                    // negative duration while it is unknown.
                    position.longValue = maxOf(controller.currentPosition, 0L)
                    duration.longValue = maxOf(controller.duration, 0L)
                    delay(1000)
                }
            }
            // The review timer runs while the player is shown; after five minutes it shows the rate card.
            val reviewPrompt = remember { mutableStateOf(false) }
            // Keyed on the controller, so a new controller starts the timer over.
            LaunchedEffect(controller) { ReviewPromptTimer(viewModel, position, reviewPrompt)() }
            // Dismissing the card clears the flag that shows it.
            if (reviewPrompt.value) RatePromptCard({ reviewPrompt.value = false }, Modifier.padding(16.dp))
            // The transcript may still be null; an empty list draws no hit marks.
            SeekBar(viewModel, lines ?: emptyList(), position, duration)
            // The factory runs once per AndroidView; it stores the binding for the key handler
            // before PlayerSetupAction sets the widget up.
            AndroidView(
                factory = { PlayerWidgetInflater(LayoutInflater.from(it), null, false).also { binding -> controls.value = binding; PlayerSetupAction(viewModel, 0)(binding) }.root },
                modifier = Modifier.fillMaxWidth(),
            )
            // Index 0 is the queue and 1 the transcript; the choice survives recomposition but not
            // leaving the screen.
            val tab = remember { mutableIntStateOf(0) }
            TabRow(selectedTabIndex = tab.intValue) {
                Tab(tab.intValue == 0, { tab.intValue = 0 }, text = { Text(stringResource(R.string.player_queue)) })
                Tab(tab.intValue == 1, { tab.intValue = 1 }, text = { Text(stringResource(R.string.section_transcripts)) })
            }
            if (tab.intValue == 0) {
                // weight(1f) gives the list the space left under the controls.
                QueueList(viewModel, queue ?: emptyList(), current, onOpenTranscript, Modifier.weight(1f))
            } else {
                // Reading position.longValue here makes every position update recompose the panel,
                // which moves the marked line.
                TranscriptPanel(viewModel, lecture.value, lines ?: emptyList(), position.longValue, onOpenTranscript, Modifier.weight(1f))
            }
        }
    }
}

/**
 * The top bar: playback speed label, favourite, download, add-to-playlist and share actions (only
 * while a lecture is loaded), and an overflow menu that opens the speed and sleep-timer menus.
 */
@Composable
private fun LectureTopBar(viewModel: PlayerViewModel, lecture: MutableState<Lecture?>, onAddToPlaylist: (Any?) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val speedMenu = remember { mutableStateOf(false) }
    val sleepMenu = remember { mutableStateOf(false) }
    // The speed is the index stored under "playback_speed", 2 when unset; PreferenceStore.instance
    // must already be set, or this line throws.
    val speed = remember { mutableIntStateOf(PreferenceStore.instance!!.preferences.getInt("playback_speed", 2)) }
    TopAppBar(
        title = {},
        navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back)) } },
        actions = {
            TextButton({ speedMenu.value = true }) { PlaybackSpeedLabel(speed) }
            lecture.value?.let { shown ->
                IconButton({
                    // The favourite change runs on the IO dispatcher, off the main thread.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        FavouriteLecturesCoroutine(listOf(shown), viewModel, !shown.isFavourite)()
                        // The lecture is reloaded after the change, because the captured lecture
                        // still holds the old isFavourite value that the icon reads.
                        lecture.value = viewModel.lectureManager.getLectureById(shown.id)
                    }
                }) { Icon(if (shown.isFavourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, stringResource(R.string.player_favourite)) }
                IconButton({ BaseLectureViewModel.downloadLectures(context, listOf(shown)) }) {
                    Icon(painterResource(if (shown.isDownloaded) R.drawable.ic_downloaded else R.drawable.ic_cloud), stringResource(R.string.player_download))
                }
                IconButton({ onAddToPlaylist(shown) }) { Icon(Icons.Filled.Add, stringResource(R.string.add_to_playlist)) }
                // The share work runs in the top bar's coroutine scope, so it is cancelled if the
                // bar leaves composition.
                IconButton({ scope.launch { playbackCoroutine(viewModel, context) } }) { Icon(Icons.Filled.Share, stringResource(R.string.player_share)) }
            }
            IconButton({ viewModel.uiState.menuExpanded.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.player_more)) }
            DropdownMenu(viewModel.uiState.menuExpanded.value, { viewModel.uiState.menuExpanded.value = false }) {
                DropdownMenuItem({ Text(stringResource(R.string.player_speed)) }, { PlayerActionLambda(viewModel, speedMenu, 11)() })
                DropdownMenuItem({ Text(stringResource(R.string.player_sleep_timer)) }, { PlayerActionLambda(viewModel, sleepMenu, 11)() })
            }
            DropdownMenu(speedMenu.value, { speedMenu.value = false }) {
                // The position of a label in speed_modes is the value passed to setPlaybackSpeed
                // and kept in speed, so reordering the array changes which speed each label sets.
                stringArrayResource(R.array.speed_modes).forEachIndexed { index, label ->
                    DropdownMenuItem(
                        { Text(label) },
                        { viewModel.setPlaybackSpeed(index); speed.intValue = index; speedMenu.value = false },
                        leadingIcon = { if (PlaybackSpeedMatch(index)()) Icon(Icons.Filled.Check, null) },
                    )
                }
            }
            DropdownMenu(sleepMenu.value, { sleepMenu.value = false }) {
                // The check mark compares option names, not minutes, which tells "Off" and "End of
                // media" apart although both carry 0 minutes.
                sleepTimerOptions.forEach { (option, label, minutes) ->
                    DropdownMenuItem(
                        { Text(stringResource(label)) },
                        { viewModel.playerManager.setSleepTimer(option, minutes); sleepMenu.value = false },
                        leadingIcon = { if (viewModel.playerManager.sleepTimerOption == option) Icon(Icons.Filled.Check, null) },
                    )
                }
            }
        },
    )
}

/** The seek bar over the lecture's length, with a dot at each transcript line the search hit. */
@Composable
private fun SeekBar(viewModel: PlayerViewModel, lines: List<Pair<Long, String>>, position: MutableLongState, duration: MutableLongState) {
    // Both states are rewritten on every recomposition, so the drawer reads the latest hits and
    // length through them.
    val hits = remember { mutableStateOf(lines) }.also { it.value = lines }
    // The length is at least 1, so an unknown duration of 0 gives the range 0..1 and not an empty
    // one.
    val length = remember { mutableFloatStateOf(1f) }.also { it.floatValue = maxOf(duration.longValue.toFloat(), 1f) }
    // The value is clamped to the range, so a position reported past the known duration still
    // draws the thumb at the end.
    Slider(
        value = position.longValue.toFloat().coerceIn(0f, length.floatValue),
        onValueChange = { position.longValue = it.toLong(); PlayerCallbacks(viewModel, 0)(it) },
        valueRange = 0f..length.floatValue,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).drawWithContent(TranscriptHighlightDrawer(viewModel, hits, length, 0)),
    )
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // formatElapsedTime takes seconds, so 125000 ms is divided down to 125 and shown as 02:05.
        Text(DateUtils.formatElapsedTime(position.longValue / 1000), style = MaterialTheme.typography.labelSmall)
        Spacer(Modifier.weight(1f))
        Text(DateUtils.formatElapsedTime(duration.longValue / 1000), style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The queue (LectureItemContent3 rows): the lecture playing now is marked and scrolled into view; a drag moves an
 * item, the bin removes it, the search icon opens its transcript, and a tap on another lecture asks before switching
 * to it.
 */
@Composable
private fun QueueList(viewModel: PlayerViewModel, queue: List<Lecture>, current: Lecture?, onOpenTranscript: NavigationCallback, modifier: Modifier) {
    val player = viewModel.playerManager
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The holder pairs the list state with the callbacks that the drag and scroll code calls into.
    val holder = remember(listState) { LazyListHolder(listState, PlayerChangeCallbacks(viewModel, 1)) }
    // Shared with TranscriptCollector, which keeps the drag's job here.
    val dragJob = remember { mutableStateOf<Any?>(null) }
    // Set again on each change of the playing lecture, so the list scrolls to it once more.
    val scrollPending = remember { mutableStateOf(true) }
    val selected = remember { mutableIntStateOf(0) }
    val switchTo = remember { mutableStateOf<Lecture?>(null) }
    // Keyed on the playing lecture's id, so FlagTriggerJob runs again each time the lecture
    // changes.
    LaunchedEffect(current?.id) {
        scrollPending.value = true
        @Suppress("UNCHECKED_CAST")
        (FlagTriggerJob(scope, scrollPending, viewModel, holder, selected, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The list moves by dragging an item (to its edges) and by the scroll to the lecture playing, not by a fling.
    LazyColumn(modifier.pointerInput(Unit) { TranscriptCollector(holder, dragJob, scope)(this) }, listState, userScrollEnabled = false) {
        // Rows are keyed by lecture id so they keep their state while being moved; Compose rejects
        // duplicate keys, so the queue must not hold the same lecture twice.
        items(queue.size, key = { queue[it].id }) { index ->
            LectureItemContent3(
                queue, viewModel, holder,
                { lecture -> if (lecture.id != current?.id) switchTo.value = lecture },
                onOpenTranscript,
                { lecture ->
                    player.mediaController?.removeMediaItem(player.playlistState.value.indexOfFirst { it.id == lecture.id })
                    // The playlist state is filtered only after the controller removal above has
                    // looked the index up in it, and refreshPlaylist is called with the shortened
                    // list in place.
                    player.playlistState.value = player.playlistState.value.filterNot { it.id == lecture.id }
                    player.refreshPlaylist()
                },
            )(this, index, currentComposer, 0)
        }
    }
    // The dialog shows while a lecture is waiting to be switched to; a tap on the lecture already
    // playing never sets it.
    switchTo.value?.let { next ->
        AlertDialog(
            onDismissRequest = { switchTo.value = null },
            title = { Text(stringResource(R.string.player_switch_title)) },
            text = { Text(stringResource(R.string.player_switch_message, next.name)) },
            confirmButton = {
                TextButton({
                    // Cleared first, so the dialog closes even when the lecture is no longer in
                    // the playlist.
                    switchTo.value = null
                    val at = player.playlistState.value.indexOfFirst { it.id == next.id }
                    // indexOfFirst gives -1 when the lecture has left the playlist; then nothing
                    // is played.
                    if (at != -1) {
                        // lastPlayedPoint is multiplied by 1000 for the seek, so 90 becomes 90000.
                        player.seekToItem(at, next.lastPlayedPoint * 1000)
                        player.mediaController?.playWhenReady = true
                    }
                }) { Text(stringResource(R.string.player_switch_confirm)) }
            },
            dismissButton = { TextButton({ switchTo.value = null }) { Text(stringResource(R.string.player_cancel)) } },
        )
    }
}

/**
 * The transcript from the search API: timestamps shown or hidden (kb_show_timestamp), the line being heard marked,
 * a tap on a line seeks there; the search icon opens the whole transcript with the current search.
 */
@Composable
private fun TranscriptPanel(
    viewModel: PlayerViewModel,
    lecture: Lecture?,
    lines: List<Pair<Long, String>>,
    position: Long,
    onOpenTranscript: NavigationCallback,
    modifier: Modifier,
) {
    // Like the top bar, this needs PreferenceStore.instance to be set.
    val store = PreferenceStore.instance!!
    val showTimestamp = store.showTimestamp.collectAsState()
    // This is the last line that starts at or before the position; with lines at 0, 5000 and 12000
    // ms and the position at 7000 it is 1, and before the first line it is -1, which marks none.
    val heard = lines.indexOfLast { it.first <= position }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // The whole row toggles the setting, so the checkbox gets no handler of its own and
            // taps on it reach the row.
            Row(Modifier.clickable { PlayerActionLambda(viewModel, showTimestamp, 7)() }) {
                Checkbox(showTimestamp.value, null)
                Text(stringResource(R.string.player_show_timestamps), Modifier.padding(top = 12.dp))
            }
            Spacer(Modifier.weight(1f))
            // The open-transcript action needs a lecture, so it is hidden until one is loaded.
            if (lecture != null) {
                IconButton(LectureActionHandler(onOpenTranscript, lecture, 5)) {
                    Icon(Icons.Filled.Search, stringResource(R.string.player_open_transcript))
                }
            }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(lines) { index, line ->
                Text(
                    line.second.replace("<em>", "").replace("</em>", ""),
                    Modifier.fillMaxWidth()
                        .background(if (index == heard) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                        .clickable(onClick = TranscriptSeekAction(viewModel, index))
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                )
            }
        }
    }
}

/** A queue row: the lecture's title and length, marked while it plays; its search icon and bin act on it. */
@Composable
internal fun QueueItem(modifier: Modifier, viewModel: PlayerViewModel, lecture: Lecture, onClick: () -> Unit, onOpenTranscript: () -> Unit, onRemove: () -> Unit) {
    // Each row collects the playing lecture itself, so only rows whose marking changes need to
    // recompose.
    val current by viewModel.playerManager.currentLectureState.collectAsState()
    val playing = lecture.id == current?.id
    ListItem(
        headlineContent = { Text(lecture.name) },
        supportingContent = { Text(DateUtils.formatElapsedTime(lecture.mediaLength)) },
        trailingContent = {
            Row {
                IconButton(onOpenTranscript) { Icon(Icons.Filled.Search, stringResource(R.string.player_open_transcript)) }
                IconButton(onRemove) { Icon(Icons.Filled.Delete, stringResource(R.string.remove_lecture)) }
            }
        },
        colors = ListItemDefaults.colors(containerColor = if (playing) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent),
        modifier = modifier.clickable(enabled = !playing, onClick = onClick),
    )
}
