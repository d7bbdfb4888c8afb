/*
 * Extensions on the experimental TooltipState, opted in for the whole file. b reports visibility,
 * and c shows the tooltip in one of two ways. One is an ordinary suspend call. The other, under
 * the JVM name showFromStateMachine, serves code that supplies its own Continuation and gets back
 * either the result or the coroutine-suspended marker. The JvmName is needed because on the JVM a
 * suspend function takes its Continuation as a last parameter, so both overloads of c would
 * otherwise share one signature.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package V

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun TooltipState.b(): Boolean = isVisible

/** show(priority). */
suspend fun TooltipState.c(priority: MutatePriority) = show(priority)

/** show(priority) called from a compiled state machine with its continuation. */
@JvmName("showFromStateMachine")
fun TooltipState.c(priority: MutatePriority, continuation: Continuation<Unit>): Any? =
    suspend { show(priority) }.startCoroutineUninterceptedOrReturn(continuation)
