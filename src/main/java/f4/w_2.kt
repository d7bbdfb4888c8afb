/*
 * A function taking WorkManager's context, configuration, executor, database, trackers and
 * processor that returns a two-element list. The first element is built from the context, database
 * and configuration; the second from the configuration, trackers, processor and executor. Between
 * the two, it calls a method with SystemJobService's class and true, then logs a creation message.
 */
package f4

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService

object w_2 : (Context, e4.b_2, p4.a_2, WorkDatabase, l4.l_2, d_2) -> List<f_2> {

    override fun invoke(
        context: Context,
        configuration: e4.b_2,
        taskExecutor: p4.a_2,
        database: WorkDatabase,
        trackers: l4.l_2,
        processor: d_2
    ): List<f_2> {
        val systemJobScheduler = i4.c_2(context, database, configuration)
        o4.g_2.a(context, SystemJobService::class.java, true)
        e4.y_2.d().a(h_2.a, "Created SystemJobScheduler and enabled SystemJobService")

        val backendScheduler = g4.c_2(
            context, configuration, trackers, processor,
            n4.u(processor, taskExecutor), taskExecutor
        )
        return listOf(systemJobScheduler, backendScheduler)
    }
}
