package app.player

import android.content.Context
import android.content.Intent
import app.lecture.ui.NavHolder
import app.lecture2.BaseLectureViewModel
import app.lecture2.HomeViewModel
import app.lecture2.LectureViewModel
import app.lecture2.LectureViewModel2
import app.lecture2.filterEnabled
import app.lecture2.filterMap
import app.lecture2.repository
import app.lecture2.searchText
import app.lecture2.selection
import app.lecture2.sortType
import app.lecture2.PlaylistViewModel
import app.paging.HomePagingSource
import app.paging.LectureSearchPagingSource
import app.playback.PlaybackSession
import app.query.LectureQuery
import app.screens.BookFilterHolder
import app.screens.FlowSession
import app.screens.PageItem
import app.screens.RefreshAction
import app.screens.ScreenItem
import app.screens.SearchHistoryPage
import app.screens.TitleState
import I3.c
import E3.o
import e.a
import com.melredex.bvks.firebase.SyncManager
import com.melredex.bvks.ui.activities.MainActivity
import com.melredex.bvks.ui.activities.SignInActivity
import com.melredex.bvks.ui.activities.SignUpActivity
import kotlin.jvm.internal.Ref

// One callback class for several call sites: [kind] selects the action, [captured] is the value it acts on.
class DispatchingAction(val captured: Any?, val kind: Int) : () -> Any? {
    /**
     * Generic casts to arrays and lists cannot be checked at run time. A wrong kind for the
     * captured value fails with ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val x = captured
        return when (kind) {
            // Kinds 4, 5, 6, 9, 10, 13 to 15, 20 and 21 return a value. Every other kind returns
            // Unit.
            0 -> {
                qa.G_2.k(x as sa.t, null)
                Unit
            }
            1 -> {
                val permissionLauncher = x as e.g_2<String>
                permissionLauncher.a("android.permission.POST_NOTIFICATIONS")
                Unit
            }
            2 -> {
                val activity = x as SignInActivity
                // finish only marks the activity to close, so it is still usable as a context for
                // startActivity on the next line.
                SyncManager.getInstance(activity).requestSync(true)
                activity.finish()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                Unit
            }
            3 -> {
                val activity = x as SignUpActivity
                activity.finish()
                Unit
            }
            4 -> x as String
            5 -> (x as HomeViewModel).state.value
            6 -> (x as I3.c_2).c() == 0
            7 -> {
                val state = (x as BookFilterHolder).selected
                // A null or non-Boolean value fails the cast instead of toggling.
                state.value = !(state.value as Boolean)
                Unit
            }
            8 -> {
                val state = (x as TitleState).expanded
                state.value = !(state.value as Boolean)
                Unit
            }
            9 -> (x as Array<RefreshAction>).size
            10 -> (x as Array<ScreenItem>).size
            11 -> {
                val navigationActions = x as NavHolder
                E3.H_2.o(navigationActions.controller, "statistics", null, 6)
                Unit
            }
            12 -> {
                val ref = x as Ref.ObjectRef<*>
                // A ref that is still unset throws the same exception as reading an uninitialised
                // lateinit.
                val baseViewModel = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property baseViewModel has not been initialized")
                (baseViewModel as BaseLectureViewModel).refreshState.l(null, true)
                Unit
            }
            13 -> (x as Array<FlowSession>).size
            14 -> (x as Array<PageItem>).size
            15 -> (x as Array<SearchHistoryPage>).size
            16 -> {
                val context = x as Context
                context.startActivity(Intent(context, SignUpActivity::class.java))
                Unit
            }
            // Kinds 17 and 18 were copies of WorkManager internals (EnqueueRunnable's enqueue into
            // its database, and the reschedule that cancels the platform jobs), written against its
            // private DAO fields; the served library runs its own, so they are cut here (README,
            // left-out section).
            19 -> {
                (x as PlaybackSession).pending = null
                Unit
            }
            20 -> {
                val viewModel = x as LectureViewModel
                val sortType = viewModel.sortType()
                val searchText = viewModel.searchText()
                val filters = viewModel.filterMap()
                val query = LectureQuery(sortType, searchText, filters)
                val filterEnabled = viewModel.filterEnabled.value as Boolean
                val items = viewModel.selection.items.value as List<*>
                val repository = viewModel.repository
                // Every call builds a new source from the sort, search and filter values current
                // at that moment. Earlier instances are not updated.
                HomePagingSource(repository, query, filterEnabled, items)
            }
            21 -> {
                val viewModel = x as LectureViewModel2
                val sortType = viewModel.sortType()
                val searchText = viewModel.searchText()
                val filters = viewModel.filterMap()
                val query = LectureQuery(sortType, searchText, filters)
                val filterEnabled = viewModel.filterEnabled.value as Boolean
                val repository = viewModel.repository
                // Unlike case 20, this source is built without the selection's items.
                LectureSearchPagingSource(repository, query, filterEnabled)
            }
            else -> {
                (x as PlaylistViewModel).reload()
                Unit
            }
        }
    }
}
