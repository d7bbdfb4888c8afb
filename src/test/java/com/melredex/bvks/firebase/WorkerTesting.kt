package com.melredex.bvks.firebase

import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/** Runs [block] off the main thread while the main looper delivers the Task callbacks. */
fun <T> onWorker(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
    return result.getCompleted()
}

/** The parameters WorkManager gives a worker it starts, with [input] as its input data. */
fun workerParams(input: Data = Data.EMPTY) = WorkerParameters(
    UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
    Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
    object : WorkerFactory() {
        override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
    },
    { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
)
