/*
 * Implements one Function1 whose kind field picks one of fifteen branches, each casting the two
 * captured values and the call argument to the types that branch expects and then acting on them.
 * The branches cover conditional placement, follow-up work after settings or statistics writes,
 * language switching with a restart of MainActivity, search input handling, lazy list content,
 * playlist selection, a player position loop and a per-day listen-time sum. Each instance is built
 * with its two captured values and then invoked with the argument its branch expects. A captured
 * value or argument whose type does not match its kind fails at the cast with a
 * ClassCastException.
 */
package ui.compose.lambdas

import A.y_2
import androidx.media3.common.Player
import C3.t
import F.k0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.Placeable
import J0.V_2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import app.items.ItemContentLambda
import app.lecture2.BaseLectureViewModel
import app.lecture2.LanguageViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.TopLecturesViewModel
import app.player.ListenStatsRepository
import app.player.PreferenceStore
import app.tabs.TabContentLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melredex.bvks.R
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.ListenRecord
import com.melredex.bvks.model.LocalStatisticsModel
import com.melredex.bvks.model.PlaylistDetails
import com.melredex.bvks.model.SettingsModel
import com.melredex.bvks.model.StatisticsModel
import com.melredex.bvks.ui.activities.MainActivity
import app.compose.runtime.a_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.GraphicsLayerScope
import t0.f
import G.n
import app.lecture2.setSearchQuery
import app.player.P
import app.player.playlist

/**
 * Holds several small one-argument lambdas in one class; [kind] selects which one runs.
 */
class LambdaAction(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 13, negatives included, falls through to the date branch at the end,
     * so its captures must then be a SimpleDateFormat and a map.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = capturedFirst as VisibleModifier
                val placeable = capturedSecond as Placeable
                val placementScope = p1 as Placeable.PlacementScope
                // Content is placed at the origin only while the modifier's predicate returns
                // true; otherwise nothing is placed in this pass.
                if(modifier.isVisible()){
                    with(placementScope) { placeable.place(0, 0) }
                }
                Unit
            }
            1 -> {
                val data = capturedFirst as SettingsModel
                val onResult = capturedSecond as () -> Unit
                val task = p1 as Void?
                Log.d("K0", "Notification settings successfully written!")
                // The write result is ignored, and only the donation time from the written model
                // is copied to the preference store before onResult runs. The store's instance
                // must already be set, or the !! throws a NullPointerException.
                PreferenceStore.instance!!.setLastDonationTime(
                    data.lastOpenedDonationTime
                )
                onResult()
            }
            2 -> {
                val statistics = capturedFirst as StatisticsModel
                val viewModel = capturedSecond as ListenStatsRepository
                val task = p1 as Void?
                PreferenceStore.instance!!.setLocalStatistics(LocalStatisticsModel(statistics, statistics.lastUpdatedTime!!))
                viewModel.toggleLoading()
            }
            3 -> {
                val statistics = capturedFirst as Ref.ObjectRef<*>
                val viewModel = capturedSecond as ListenStatsRepository
                val task = p1 as Void?
                Log.i("BATCH", "Successfully updated listen info" + if (statistics.element != null) " and streak" else "")
                (statistics.element as? StatisticsModel)?.let { streak ->
                    PreferenceStore.instance!!.setLocalStatistics(
                        LocalStatisticsModel(
                            streak,
                            streak.lastUpdatedTime!!
                        )
                    )
                }
                viewModel.toggleLoading()
            }
            4 -> {
                val baseViewModel = capturedFirst as BaseLectureViewModel
                val context = capturedSecond as Context
                val languageCode = p1 as String
                // The code is stored first so the choice persists. A copy of the current
                // configuration is then given the new locale and pushed into the context's
                // resources.
                PreferenceStore.instance!!.setLanguage(languageCode)
                val resources: Resources? = context.resources
                val config = Configuration(resources?.configuration)
                config.setLocale(Locale(languageCode))
                resources?.updateConfiguration(config, resources.displayMetrics)
                // Restart the main screen with the updated configuration
                val intent = Intent(context, MainActivity::class.java)
                // Clear the task and start a new one
                (context as? Activity)?.finishAffinity()
                context.startActivity(intent)
            }
            5 -> {
                val isSyncing = capturedFirst as State<*>
                val angle = capturedSecond as State<*>
                val scope = p1 as GraphicsLayerScope
                // isSyncing must be a MutableState holding a Boolean. While it is true, the
                // current angle is passed on; otherwise 0f is passed. For example, syncing with an
                // angle of 90 gives 90f, and not syncing gives 0f whatever the angle.
                scope.f(if ((isSyncing as MutableState<*>).value as Boolean)
                    (angle.value as Number).toFloat() else 0f)
            }
            6 -> {
                val filters = capturedFirst as HashMap<*, *>
                val removeFilter = capturedSecond as (Int, String) -> Unit
                val lazyListScope = p1 as LazyListScope
                // The keys are copied into one list, which is handed to both the content-type
                // object and the item-content object, so index i names the same filter in each;
                // keys.size items are emitted.
                val keys = filters.keys.toList()
                val contentType = V_2(5, keys)
                val itemContent = ItemContentLambda(keys, filters, removeFilter, 2)
                lazyListScope.n(keys.size, null, contentType, a_2(-1091073711, itemContent, true))
            }
            7 -> {
                val showPlaylistLecturesScreen = capturedFirst as MutableState<Any?>
                val playlistDetails = capturedSecond as MutableState<Any?>
                val details = p1 as PlaylistDetails
                // Both are snapshot states, so readers of either one see the new screen flag and
                // details together.
                showPlaylistLecturesScreen.value = true
                playlistDetails.value = details
                Unit
            }
            8 -> {
                val viewModel = capturedFirst as PlayerViewModel
                val context = capturedSecond as Context
                val lectureInfo = p1 as Lecture
                val player = viewModel.playerManager
                // Both steps run only when the playlist holds more than one entry; with one or
                // none, this branch does nothing. The playlist value must be non-null, or the !!
                // throws.
                if (player.playlist.value!!.size > 1) {
                    player.mediaController?.P(
                        player.playlist.value!!.indexOf(
                            lectureInfo
                        ))
                }

                if (player.playlist.value!!.size > 1) {
                     android.widget.Toast.makeText(context, context.getString(R.string.queue_add_app), android.widget.Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            9 -> {
                val disposableEffectScope = p1 as DisposableEffectScope
                val controller = capturedFirst as Player
                val currentTime = capturedSecond as MutableLongState
                // A main-looper handler makes the update task run on the UI thread. The task is
                // posted once right away, and the result of k0_2 with the handler and the task is
                // what this branch returns.
                val handler = Handler(Looper.getMainLooper())
                val updateTask = t(controller, handler, currentTime, false, 12)
                handler.post(updateTask)
                k0_2(handler, updateTask, 9)
            }
            10 -> {
                val searchText = capturedFirst as String
                val onSearchTriggered = capturedSecond as () -> Unit
                val keyboardActionScope = p1 as KeyboardActionScope

                // Empty or whitespace-only text never triggers the search.
                if (!searchText.isBlank())
                    onSearchTriggered()
                Unit
            }
            11 -> {
                val onSearchTextChange = capturedFirst as (String) -> Unit
                val baseViewModel = capturedSecond as BaseLectureViewModel
                val search = p1 as String
                // The text-change callback always runs. Only when the new text is blank is the
                // view model's query also reset to an empty string, so clearing the field resets
                // the query without a keyboard action.
                onSearchTextChange(search)
                if (search.isBlank())
                    baseViewModel.setSearchQuery("")
                Unit
            }
            12 -> {
                val selectedTabIndex = capturedFirst as State<*>
                val viewModel = capturedSecond as TopLecturesViewModel
                val lazyListScope = p1 as LazyListScope
                // The index is captured as State, but at runtime it must be a MutableState for
                // this cast to succeed.
                val tabContent = TabContentLambda(selectedTabIndex as MutableState<Any?>, viewModel, 5)
                y_2.s(lazyListScope, a_2(165057282, tabContent, true))
            }
            13 -> {
                val viewModel = capturedFirst as LanguageViewModel
                val context = capturedSecond as Context
                val language = p1 as String
                // All of the work happens in the view model. This branch neither stores the
                // preference nor restarts the activity itself, unlike kind 4.
                viewModel.changeLanguage(
                    context = context,
                    language = language,
                )
            }
            else -> {
                val date = p1 as Date
                val fmt = capturedFirst as SimpleDateFormat
                val grouped = capturedSecond as Map<String, List<*>>
                // The formatted string is the map key, so the map must be keyed with the same
                // pattern. Records are summed by audioListen, and a day with no entry gives 0f.
                // For example, records of 120 and 300 under that day give the pair (dayString,
                // 420f).
                val dateString: String = fmt.format(date)
                val totalListenTime = grouped[dateString]?.sumOf { (it as ListenRecord).audioListen }?.toFloat() ?: 0f
                Pair(dateString, totalListenTime)
            }
        }
    }
}
