package app.player

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.work.impl.workers.ConstraintTrackingWorker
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
import app.lecture2.l
import app.lecture2.refreshState
import app.lecture2.reload
import app.lecture2.state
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
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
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
                val permissionLauncher = x as ActivityResultLauncher<String>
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
                NavController.o(navigationActions.controller, "statistics", null, 6)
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
/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines kept in place; README).
            17 -> {
                // Enqueues the continuation's work, honouring prerequisites and the unique-name policy.
                val continuation = x as f4.p_2
                // Prerequisite ids that also appear in continuation.f form a cycle. The set is
                // emptied again afterwards, so its contents never outlive this check.
                val visited = HashSet<String>()
                visited.addAll(continuation.f)
                val prerequisites = f4.p_2.W(continuation)
                var hasCycles = false
                for (id in visited) {
                    if (prerequisites.contains(id)) {
                        hasCycles = true
                        break
                    }
                }
                if (!hasCycles) {
                    visited.removeAll(continuation.f)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val workManager = continuation.b
                val database = workManager.d
                val configuration = workManager.c
                var needsScheduling = false
                // The c/p/j calls wrap the whole enqueue. p is reached only if nothing in the try
                // threw, and j always runs, so a failure skips p.
                database.c()
                try {
                    n4.e_2.u(database, configuration, continuation)
                    var prerequisiteIds: Array<String> = f4.p_2.W(continuation).toTypedArray()
                    val currentTimeMillis = System.currentTimeMillis()
                    var hasPrerequisite = prerequisiteIds.isNotEmpty()
                    val workDatabase = workManager.d
                    // Returning from this block skips the remaining writes. Control still reaches
                    // continuation.h = true and p below, so a missing prerequisite ends the
                    // enqueue without an exception.
                    run enqueue@{
                        var hasCancelled = false
                        var hasFailed = false
                        var allSucceeded = true
                        if (hasPrerequisite) {
                            for (id in prerequisiteIds) {
                                val prerequisite = workDatabase.w().p(id)
                                if (prerequisite == null) {
                                    val logger = e4.y_2.d()
                                    logger.b(o4.b_2.a, "Prerequisite $id doesn't exist; not enqueuing")
                                    return@enqueue
                                }
                                val state = prerequisite.b
                                // allSucceeded stays true only if every prerequisite is in state
                                // 3. A single prerequisite in state 4 or 6 decides which blocked
                                // state the new work gets further down.
                                allSucceeded = allSucceeded and (state == 3)
                                if (state == 4) {
                                    hasFailed = true
                                } else if (state == 6) {
                                    hasCancelled = true
                                }
                            }
                        }
                        val uniqueName = continuation.c
                        val isNamed = !TextUtils.isEmpty(uniqueName)
                        // Existing work under the unique name is consulted only when the
                        // continuation has no explicit prerequisites.
                        if (isNamed && !hasPrerequisite) {
                            val existing = workDatabase.w().q(uniqueName) as List<n4.m_2>
                            if (!existing.isEmpty()) {
                                val policy = continuation.d
                                // Policies 3 and 4 keep the existing entries. Policy 2 keeps them
                                // when any is in state 1 or 2. Every other case deletes them and
                                // replaces them.
                                if (policy != 3 && policy != 4) {
                                    if (policy == 2) {
                                        for (info in existing) {
                                            val state = info.b
                                            if (state != 1 && state != 2) {
                                                continue
                                            }
                                            return@enqueue
                                        }
                                    }
                                    // The existing rows under this name are deleted before the new
                                    // work is written. needsScheduling is set so the scheduler is
                                    // run again afterwards.
                                    workDatabase.o(o4.a_2(workDatabase, uniqueName, workManager, 0))
                                    val workSpecDao = workDatabase.w()
                                    for (info in existing) {
                                        workSpecDao.f(info.a)
                                    }
                                    needsScheduling = true
                                } else {
                                    val dependencyDao = workDatabase.r()
                                    val independentIds = ArrayList<String>()
                                    var newPrerequisites: List<String> = independentIds
                                    // Only existing entries that no other row depends on become
                                    // prerequisites. For example, if the chain under the name is
                                    // A→B, only B is chained onto.
                                    for (info in existing) {
                                        val id = info.a
                                        val query = R3.x_2.b(1,
                                            "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                                        query.h(1, id)
                                        val db = dependencyDao.b as R3.v_2
                                        db.b()
                                        val cursor = f4.x_2.O(db, query, false)
                                        val hasDependents: Boolean
                                        try {
                                            hasDependents = cursor.moveToFirst() && cursor.getInt(0) != 0
                                        } finally {
                                            cursor.close()
                                            query.d()
                                        }
                                        if (!hasDependents) {
                                            val state = info.b
                                            allSucceeded = allSucceeded and (state == 3)
                                            if (state == 4) {
                                                hasFailed = true
                                            } else if (state == 6) {
                                                hasCancelled = true
                                            }
                                            independentIds.add(info.a)
                                        }
                                    }
                                    // Under policy 4, a failed or cancelled tail is discarded
                                    // rather than chained onto. The new work is then written with
                                    // no prerequisites and no blocked state.
                                    if (policy == 4 && (hasCancelled || hasFailed)) {
                                        val workSpecDao = workDatabase.w()
                                        for (info in workSpecDao.q(uniqueName) as List<n4.m_2>) {
                                            workSpecDao.f(info.a)
                                        }
                                        newPrerequisites = emptyList()
                                        hasCancelled = false
                                        hasFailed = false
                                    }
                                    // The prerequisites are recomputed here. An empty list clears
                                    // hasPrerequisite, so the work is written unblocked and gets
                                    // the current timestamp.
                                    prerequisiteIds = newPrerequisites.toTypedArray()
                                    hasPrerequisite = prerequisiteIds.isNotEmpty()
                                    needsScheduling = false
                                }
                            } else {
                                needsScheduling = false
                            }
                        } else {
                            needsScheduling = false
                        }
                        for (work in continuation.e as List<e4.A_2>) {
                            var workSpec = work.b
                            // Blocked work never gets the timestamp. Failure takes priority over
                            // cancellation, and otherwise the work is written in state 5.
                            if (hasPrerequisite && !allSucceeded) {
                                if (hasFailed) {
                                    workSpec.b = 4
                                } else if (hasCancelled) {
                                    workSpec.b = 6
                                } else {
                                    workSpec.b = 5
                                }
                            } else {
                                workSpec.n = currentTimeMillis
                            }
                            // Only work written in state 1 makes a scheduler run necessary.
                            if (workSpec.b == 1) {
                                needsScheduling = true
                            }
                            val workSpecDao = workDatabase.w()
                            val hasDelegateName = workSpec.e.b("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
                            val hasPackageName = workSpec.e.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
                            val hasClassName = workSpec.e.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
                            // Work aimed at another process is rewritten to run through the
                            // delegating worker. Its original class name is kept in the arguments
                            // so it can still be resolved.
                            if (!hasDelegateName && hasPackageName && hasClassName) {
                                val builder = R3.u(1)
                                val data = workSpec.e
                                builder.f(data.a)
                                val workerClassName = workSpec.c
                                builder.a.put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
                                    workerClassName)
                                workSpec = n4.o_2.b(workSpec, "androidx.work.multiprocess.RemoteListenableDelegatingWorker",
                                    builder.d())
                            }
                            // Below API 26, work with constraint e or f runs inside
                            // ConstraintTrackingWorker, which receives the real class name as an
                            // argument. Work that already uses that class is not wrapped twice.
                            if (Build.VERSION.SDK_INT < 26) {
                                val constraints = workSpec.j
                                val trackerName = ConstraintTrackingWorker::class.java.name
                                val workerClassName = workSpec.c
                                if (workerClassName != trackerName && (constraints.e || constraints.f)) {
                                    val builder = R3.u(1)
                                    val data = workSpec.e
                                    builder.f(data.a)
                                    builder.a.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
                                        workerClassName)
                                    val updatedData = builder.d()
                                    workSpec = n4.o_2.b(workSpec, ConstraintTrackingWorker::class.java.name, updatedData)
                                }
                            }
                            val workSpecDb = workSpecDao.a as R3.v_2
                            workSpecDb.b()
                            workSpecDb.c()
                            try {
                                (workSpecDao.b as N8.q_2).h(workSpec)
                                workSpecDb.p()
                            } finally {
                                workSpecDb.j()
                            }
                            val id = work.a
                            // One dependency row is written for each pair of new work and
                            // prerequisite. For example, two items with three prerequisites give
                            // six rows.
                            if (hasPrerequisite) {
                                for (prerequisiteId in prerequisiteIds) {
                                    val workId = id.toString()
                                    val dependency = n4.a_2(workId, prerequisiteId)
                                    val dependencyDao = workDatabase.r()
                                    val dependencyDb = dependencyDao.b as R3.v_2
                                    dependencyDb.b()
                                    dependencyDb.c()
                                    try {
                                        (dependencyDao.c as N8.q_2).h(dependency)
                                        dependencyDb.p()
                                    } finally {
                                        dependencyDb.j()
                                    }
                                }
                            }
                            val workTagDao = workDatabase.x()
                            val workId = id.toString()
                            val tags = work.c
                            for (tag in tags as Set<String>) {
                                val workTag = n4.t(tag, workId)
                                val tagDb = workTagDao.b as R3.v_2
                                tagDb.b()
                                tagDb.c()
                                try {
                                    (workTagDao.c as N8.q_2).h(workTag)
                                    tagDb.p()
                                } finally {
                                    tagDb.j()
                                }
                            }
                            // Each new item is recorded under the unique name, so a later enqueue
                            // with the same name finds it through q.
                            if (isNamed) {
                                val workNameDao = workDatabase.u()
                                val namedWorkId = id.toString()
                                val workName = n4.i_2(uniqueName, namedWorkId)
                                val nameDb = workNameDao.a as R3.v_2
                                nameDb.b()
                                nameDb.c()
                                try {
                                    (workNameDao.b as N8.q_2).h(workName)
                                    nameDb.p()
                                } finally {
                                    nameDb.j()
                                }
                            }
                        }
                    }
                    // This line is reached both after a normal enqueue and after an early return
                    // from the block above.
                    continuation.h = true
                    database.p()
                } finally {
                    database.j()
                }
                // Scheduling runs only after the outer try/finally has closed. If the enqueue
                // threw, this line is never reached.
                if (needsScheduling) {
                    f4.h_2.b(configuration, workManager.d, workManager.f)
                }
                Unit
            }
            18 -> {
                // Cancels all scheduled jobs, resets the scheduled state and schedules the work again.
                val workManager = x as f4.v_2
                val sdkInt = Build.VERSION.SDK_INT
                val context = workManager.b
                // On API 34 and later, the object returned by i4.a_2 is also cleared with
                // cancelAll, before the individual jobs are cancelled.
                if (sdkInt >= 34) {
                    i4.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val jobs = i4.c_2.f(context, jobScheduler)
                // A null or empty job list means there is nothing to cancel.
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs as List<JobInfo>) {
                        i4.c_2.b(jobScheduler, info.id)
                    }
                }
                val database = workManager.d
                val workSpecDao = database.w()
                val db = workSpecDao.a as R3.v_2
                db.b()
                val statement = workSpecDao.m as N8.k
                // The compiled statement is handed back through e even when executing it throws.
                val compiled = statement.a()
                try {
                    db.c()
                    try {
                        compiled.b()
                        db.p()
                    } finally {
                        db.j()
                    }
                } finally {
                    statement.e(compiled)
                }
                // Work is scheduled again after the reset, using the same scheduler call that case
                // 17 makes.
                f4.h_2.b(workManager.c, database, workManager.f)
                Unit
            }
*/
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
