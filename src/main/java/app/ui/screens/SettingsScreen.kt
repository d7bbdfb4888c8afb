/*
 * Loads the lecture count and the signed-in user's listening records and streaks once, when the
 * screen enters composition, and holds them in remembered state. It renders a scaffold with
 * StatsScreen as the top bar and, below it, a streak row above ListenStatsContent. The totals are
 * derived states over the records, so they recompute only when the records change. fetchStreaks
 * reads the user's statistics document and reports the current streak as zero once its last update
 * is older than yesterday.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chart.ListenStatsContent
import app.chart.StatsScreen
import app.factory.AppComponent
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.getInstance
import app.screens.ClickDebouncer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.melredex.bvks.R
import com.melredex.bvks.model.ListenRecord
import com.melredex.bvks.model.StatisticsModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The listening statistics screen (route `statistics`): the user's daily records in
 * `users/{uid}/listenInfo` and the streaks in `users/{uid}/statistics/userStatistics`, with a top
 * bar that goes back and shares the page as a PDF.
 */
@Composable
fun SettingsScreen(modifier: Modifier?, onBack: () -> Unit) {
    val context = LocalContext.current
    val records = remember { mutableStateOf(emptyList<ListenRecord>()) }
    val streaks = remember { mutableStateOf(0L to 0L) }
    val lectureCount = remember { mutableLongStateOf(0L) }
    // Keyed on Unit, the effect runs once per entry into composition. The lecture count is read
    // before the try, whether or not a user is signed in.
    LaunchedEffect(Unit) {
        lectureCount.longValue = (AppComponent.get(context).lectureManager.get() as LectureRepository).countLectures().toLong()
        try {
            // With no signed-in user, the records stay empty and the streaks stay 0 to 0.
            if (FirebaseAuth.getInstance().currentUser != null) {
                records.value = ListenStatsRepository.getInstance().fetchAllRecords()
                streaks.value = fetchStreaks(FirebaseAuth.getInstance().currentUser!!.uid)
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the effect stop when the screen leaves composition,
            // instead of the generic catch below swallowing it.
            throw e
        } catch (e: Exception) {
            // Leave the statistics empty when they cannot be read.
        }
    }
    // Counts the played ids across all records, and a null playedIds adds 0. For example, records
    // holding 3, null and 2 ids give 5.
    val totalListens = remember { derivedStateOf { records.value.sumOf { it.playedIds?.size ?: 0 }.toLong() } }
    // audioListen is summed as seconds and then integer-divided into whole minutes. For example,
    // 90 + 100 seconds gives 190 / 60 = 3.
    val totalMinutes = remember { derivedStateOf { records.value.sumOf { it.audioListen.toLong() } / 60 } }
    // The same height holders are handed to both the top bar and the content below.
    val topBarHeight = remember { mutableIntStateOf(0) }
    val columnHeight = remember { mutableIntStateOf(0) }
    val debouncer = remember { ClickDebouncer() }
    val toggle = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val minutes = stringResource(R.string.unit_minutes)
    // The unit starts as the minutes label, which is also the first entry of the options list
    // passed to ListenStatsContent.
    val unit = remember { mutableStateOf(minutes) }
    val scrollState = rememberScrollState()
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            StatsScreen(topBarHeight, debouncer, onBack, LocalView.current, LocalDensity.current, context, columnHeight, 24.dp, 16.dp)
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // first is the current streak and second is the best streak, as fetchStreaks returns
            // them.
            StreakRow(streaks.value.first, streaks.value.second)
            // The surface colour is passed as its packed colour value, converted to Long.
            ListenStatsContent(PaddingValues(0.dp), scrollState, columnHeight, records.value, lectureCount.longValue, totalListens, totalMinutes,
                stringArrayResource(R.array.listen_categories).toList(), toggle, MaterialTheme.colorScheme.surface.value.toLong(),
                expanded, unit, listOf(minutes, stringResource(R.string.unit_hours)))
        }
    }
}

@Composable
private fun StreakRow(current: Long, best: Long) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Pairs each label resource with its day count, so both cards share one layout. weight(1f)
        // on each card splits the row's width evenly.
        for ((label, days) in listOf(R.string.current_streak to current, R.string.best_streak to best)) {
            Card(Modifier.weight(1f)) {
                Column(Modifier.padding(12.dp)) {
                    Text(stringResource(label), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.outline)
                    // streak_days is a format string that takes the day count, narrowed from Long
                    // to Int.
                    Text(stringResource(R.string.streak_days, days.toInt()), style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * The current and best streak of [uid]. As on the home screen, the current streak counts only
 * while its last listening day is today or yesterday.
 */
suspend fun fetchStreaks(uid: String): Pair<Long, Long> {
    // A missing document, or one that maps to null, returns 0 to 0 at once.
    val stats = FirebaseFirestore.getInstance().collection("users").document(uid).collection("statistics")
        .document("userStatistics").get().await().toObject(StatisticsModel::class.java) ?: return 0L to 0L
    // The unpadded day-month-year text is used only to compare calendar days, so two times on the
    // same day produce equal strings.
    val day = SimpleDateFormat("d-M-yyyy", Locale.ROOT)
    // A null lastUpdatedTime becomes epoch 0, whose day matches neither today nor yesterday, so
    // the current streak reads 0.
    val last = day.format(Date(stats.lastUpdatedTime ?: 0L))
    // Adding -1 to DAY_OF_YEAR rolls back across month and year boundaries in the default time
    // zone.
    val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
    // For example, with currentStreak 5, an update yesterday keeps 5, while an update two days ago
    // gives 0.
    val current = if (last == day.format(Date()) || last == day.format(yesterday.time)) stats.currentStreak ?: 0L else 0L
    // The best streak is reported whatever the last update day, and a null best streak becomes 0.
    return current to (stats.bestStreak ?: 0L)
}
