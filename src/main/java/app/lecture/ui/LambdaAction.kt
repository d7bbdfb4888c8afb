/*
 * Holds up to three captured values and, when invoked with no arguments, runs the UI handler
 * picked by caseIndex, casting each slot to the type that handler expects. The public constructors
 * only reorder their parameters into the private one, so a slot can be filled from different
 * argument positions, and the LatLng constructor fixes caseIndex at 5. Handlers write Compose
 * state, call passed-in callbacks, launch coroutines on a passed scope, or use the PreferenceStore
 * singleton, which is dereferenced with !! and so must already exist. Cases 0 to 17 all return
 * Unit.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.lecture.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import app.lecture2.BaseLectureViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.SearchViewModel
import app.player.PlayerManager
import app.player.PreferenceStore
import app.player.ScreenSource
import app.screens.BookFilterHolder
import app.screens.ClickDebouncer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.melredex.bvks.elasticsearch.BannerListModelItem
import com.melredex.bvks.elasticsearch.BookData
import com.melredex.bvks.elasticsearch.ESLecture
import com.melredex.bvks.model.ItineraryItem
import com.melredex.bvks.model.Lecture
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click and callback handlers shared by several screens; [caseIndex] selects the handler
 * and [first], [second] and [third] hold the values it captured.
 */
class LambdaAction private constructor(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Any? {

    /**
     * Arguments come as first, third, second; case 16, for example, fits as (selectedOption,
     * option, expanded, 16).
     */
    constructor(first: MutableState<*>, third: Any?, second: MutableState<*>, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Map marker handler: the slots match what case 5 reads, with the LatLng in second.
     */
    constructor(second: LatLng, first: MutableState<LatLng?>, third: MutableIntState) : this(5, first, second, third)

    /**
     * Arguments come as third, first, second, which suits case 14: (viewModel, dialogType,
     * confirmationsDialog, 14).
     */
    constructor(third: Any?, first: MutableState<*>, second: MutableState<*>, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Arguments come as second, third, first, with first required to be a MutableState, as in case
     * 11: (onOptionSelected, option, expanded, 11).
     */
    constructor(second: Any?, third: Any?, first: MutableState<*>, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * Keeps the slot order of the private constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, first, second, third)

    /**
     * A slot filled for a different caseIndex fails its cast with ClassCastException. Casts to
     * generic types such as MutableState<Boolean> are unchecked because of erasure, so a wrong
     * element type only fails later, when the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val forceUpdate = first as MutableState<Boolean>
                val lastSoftUpdateCode = third as MutableIntState
                val showDialog = second as MutableState<Boolean>
                // A forced update ignores the click and the dialog stays open. Otherwise the code
                // in lastSoftUpdateCode is stored in the PreferenceStore field and under the
                // preference key, and then the dialog is hidden.
                if (!forceUpdate.value) {
                    val preferenceStore = PreferenceStore.instance!!
                    val previousCode = lastSoftUpdateCode.intValue
                    preferenceStore.lastSoftUpdatedCode = previousCode
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    preferenceStore.preferences.edit().putInt("last_sofr_updated_code", previousCode).apply()
                    showDialog.value = false
                }
                Unit
            }

            1 -> {
                val scope = second as CoroutineScope
                val moreOptionState = third as TooltipState
                val expanded = first as MutableState<Boolean>
                // The flag defaults to true when absent, so the tooltip is shown instead of the
                // menu until something stores false. This handler never writes the flag.
                if (PreferenceStore.instance!!.preferences.getBoolean("more_option_tooltip", true)) {
                    // show() suspends, so it runs in a coroutine on the passed scope.
                    scope.launch { moreOptionState.show() }
                } else {
                    expanded.value = true
                }
                Unit
            }

            2 -> {
                val clickDebouncer = first as ClickDebouncer
                val onBackClick = second as () -> Unit
                val filterMap = third as SnapshotStateMap<String, List<BookFilterHolder>>
                // Clicks the debouncer rejects do nothing. On an accepted click the back callback
                // runs first, and then the selected filters are saved under ScreenSource.BOOKS.
                if (clickDebouncer.canClick()) {
                    onBackClick()
                    val preferenceStore = PreferenceStore.instance!!
                    val nonEmptyFiltersList = getList(filterMap)
                    preferenceStore.setFilter(nonEmptyFiltersList, ScreenSource.BOOKS)
                }
                Unit
            }

            3 -> {
                val item = first as BannerListModelItem
                val context = second as Context
                val onBannerClick = third as (String) -> Unit
                // Only the type "web" opens a browser. Any other type, null included, passes
                // item.id to onBannerClick, and a null id does nothing.
                if (item.type == "web") {
                    // A web banner without data or link returns from invoke here and opens
                    // nothing.
                    val link = item.data?.link ?: return Unit
                    val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity, such as an application context.
                    openBrowserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(openBrowserIntent)
                } else {
                    item.id?.let { onBannerClick(it) }
                }
                Unit
            }

            4 -> {
                val item = first as SearchViewModel
                val value = second as Lecture
                val onLectureClick = third as (Lecture) -> Unit
                // In selection mode a click only toggles the lecture. Otherwise the lecture is
                // stored as selected and the view model is notified, both before onLectureClick
                // runs.
                if (item.selectionMode.value) item.toggleSelection(value)
                else {
                    item.selectedLecture.set(value)
                    item.onLectureOpened()
                    onLectureClick(value)
                }
                Unit
            }

            5 -> {
                val item2 = second as LatLng
                val selectedLatLng = first as MutableState<LatLng?>
                val first1 = third as MutableIntState
                item2Block(item2, selectedLatLng, first1)
                Unit
            }

            6 -> {
                (first as MutableState<ItineraryItem?>).value = third as ItineraryItem
                (second as MutableState<Boolean>).value = true
                Unit
            }

            7 -> {
                val onKnowledgeBaseBookClick = second as (Any?, String, String) -> Unit
                val secondData = third as String
                val item = first as BookData
                // A book with a null id is ignored. A null title is sent as an empty string, and
                // third is forwarded unchanged.
                if (item.id != null) {
                    val id = item.id
                    val title = item.title
                    onKnowledgeBaseBookClick(id, title ?: "", secondData)
                }
                Unit
            }

            8 -> {
                val onKnowledgeBaseTranscriptClick = second as (Any?, String, String) -> Unit
                val secondData = third as String
                // Unlike case 7, the item itself may be null here; a null item or a null id skips
                // the callback.
                val item = first as ESLecture?
                if (item?.id != null) {
                    val id = item.id
                    val title = item.title
                    onKnowledgeBaseTranscriptClick(id, title ?: "", secondData)
                }
                Unit
            }

            9 -> {
                val pagerState = first as PagerState
                val coroutineScope = second as CoroutineScope
                val context = third as Context
                val page = pagerState.currentPage
                // Pages 1, 2 and 3 animate back to page 0. Any other page, page 0 included,
                // finishes the host Activity, and nothing happens when context is not an Activity.
                // For example, currentPage 2 scrolls to 0, while currentPage 4 finishes the
                // screen.
                if (page != 1 && pagerState.currentPage != 3 && pagerState.currentPage != 2) {
                    // Leave the screen when no inner page is open
                    (context as? Activity)?.finish()
                } else {
                    coroutineScope.launch { pagerState.animateScrollToPage(0) }
                }
                Unit
            }

            10 -> {
                val fragmentType = first as ScreenSource
                val onDrawerIconClick = second as () -> Unit
                val onBack = third as () -> Unit
                // Every screen other than HOME gets the drawer callback; HOME gets onBack.
                if (fragmentType != ScreenSource.HOME) {
                    onDrawerIconClick()
                } else {
                    onBack()
                }
                Unit
            }

            11 -> {
                val onOptionSelected = second as (String) -> Unit
                val option = third as String
                val expanded = first as MutableState<Boolean>
                // The option is reported before the menu closes.
                onOptionSelected(option)
                expanded.value = false
                Unit
            }

            12 -> {
                val sortState = first as TooltipState
                // The scope arrives in a Ref.ObjectRef, so element is read at click time and picks
                // up a scope assigned after this handler was built.
                val scope = second as Ref.ObjectRef<CoroutineScope>
                val filterState = third as TooltipState
                // dismiss() is not suspending and runs at once, while show() suspends and is
                // launched. The sort tooltip is therefore closed before the filter tooltip opens.
                sortState.dismiss()
                scope.element.launch { filterState.show() }
                Unit
            }

            13 -> {
                val context = second as Context
                val moreOptionDropDown = first as MutableState<Boolean>
                moreOptionDropDown.value = false
                // This makeText overload takes the number as a string resource id, and a duration
                // of 0 equals Toast.LENGTH_SHORT. The dropdown closes before the toast shows and
                // playback is reset.
                Toast.makeText(context, 2131886772, 0).show()
                (third as PlayerViewModel).playback.reset()
                Unit
            }

            14 -> {
                val viewModel = third as BaseLectureViewModel
                val dialogType = first as MutableState<String?>
                val confirmationsDialog = second as MutableState<Boolean>
                // When player is null, playback is not paused, but the DELETE_ACCOUNT dialog still
                // opens.
                viewModel.playback.player?.setPlayWhenReady(false)
                dialogType.value = "DELETE_ACCOUNT"
                confirmationsDialog.value = true
                Unit
            }

            15 -> {
                val onSelectedLanguage = second as (String?) -> Unit
                val onDismiss = third as (String?) -> Unit
                val tempSelectedLanguage = first as MutableState<String?>
                // Both callbacks get the same value, even null. Selection is reported before
                // dismissal.
                onSelectedLanguage(tempSelectedLanguage.value)
                onDismiss(tempSelectedLanguage.value)
                Unit
            }

            16 -> {
                val option = third as String
                val selectedOption = first as MutableState<String?>
                val expanded = second as MutableState<Boolean>
                selectedOption.value = option
                expanded.value = false
                Unit
            }

            17 -> {
                val task = first as Task<String?>
                val playerManager = second as PlayerManager
                val viewModel = third as BaseLectureViewModel
                val preferenceStore = PreferenceStore.instance!!
                // Task.getResult throws if the task has not completed or has failed, so this
                // handler relies on running after a successful completion. The token is saved
                // either way; the view model refreshes only while the player manager reports a
                // connection.
                preferenceStore.saveToken(task.result)
                if (playerManager.state.isConnected.value) {
                    viewModel.refresh()
                }
                Unit
            }

            else -> {
                /* Library internals (WorkManager's WorkProgressUpdater.updateProgress), out of the build:
                val updater = first as WorkProgressUpdater
                val id = second as UUID
                val workSpecId = id.toString()
                val data = third as Data
                val tag = WorkProgressUpdater.TAG
                Logger.get().debug(tag, "Updating progress for " + id.toString() + " (" + data + ")")
                val database = updater.mWorkDatabase
                // Progress is written in a transaction, so the state check and the insert see one
                // consistent WorkSpec.
                database.beginTransaction()
                try {
                    val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
                    // A missing WorkSpec means the work already finished; the throw is logged, the
                    // transaction rolled back and the error rethrown.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress for work that is not running is logged and dropped, yet the
                    // transaction still commits.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgress(workSpecId, data)
                        database.workProgressDao().insert(progress)
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    // On failure endTransaction runs here in finally, before the rethrow, so the
                    // call below is only reached on success; each path ends the transaction once.
                    try {
                        Logger.get().error(tag, "Error updating Worker progress", e)
                        throw e
                    } finally {
                        database.endTransaction()
                    }
                }
                database.endTransaction()
                null
                */
            }
        }
    }

    /**
     * Example: with (1,2) selected, tapping (1,2) raises the counter from 0 to 1 and leaves the
     * selection alone, while tapping (3,4) selects (3,4) and leaves the counter unchanged. LatLng
     * compares by coordinates.
     */
    private fun item2Block(point: LatLng, selectedLatLng: MutableState<LatLng?>, item: MutableIntState) {
        // A second tap on the selected marker bumps the trigger instead of reselecting it
        if (point == selectedLatLng.value) item.intValue = item.intValue + 1
        else selectedLatLng.value = point
    }

    // Ids of the selected filters per group, leaving out groups with nothing selected
    private fun getList(filterMap: SnapshotStateMap<String, List<BookFilterHolder>>): HashMap<String, List<Any?>> {
        val map = HashMap<String, List<Any?>>()
        // Example: {"lang": [selected id 3, unselected], "topic": [selected with null id]} gives
        // {"lang": [3]}, because "topic" ends up with no ids.
        for ((key, value) in filterMap.entries) {
            val list = ArrayList<Any?>()
            for (holder in value) {
                if (holder.isSelected.value) {
                    val filter = holder.filter
                    if (filter.id != null) {
                        list.add(filter.id)
                    }
                }
            }
            if (list.isNotEmpty()) {
                map[key] = list
            }
        }
        return map
    }
}
