/*
 * Sets showPlaylist to true and selectedPlaylist to a PlaylistDetails holding the notification
 * click's id, as a coroutine body whose only suspension point is the qa.G_2.n(1000L, this) call.
 * invoke builds a fresh instance through create and starts it with Result.success(Unit), and label
 * records whether that call has already been passed.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.NotificationClick
import com.melredex.bvks.model.PlaylistDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DelayedPlaylistUpdate(
    val click: NotificationClick,
    val showPlaylist: MutableState<Boolean>,
    val selectedPlaylist: MutableState<PlaylistDetails?>,
    continuation: Continuation<Any?>?,
) : Z9.i_2(2, continuation), ga.e_2 {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedPlaylistUpdate(click, showPlaylist, selectedPlaylist, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as DelayedPlaylistUpdate).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = Y9.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            androidx.datastore.preferences.protobuf.i0.O(result)
        } else {
            androidx.datastore.preferences.protobuf.i0.O(result)
            // label is set to 1 before the call so that a later resume goes straight to the
            // assignments; a label other than 0 or 1 throws IllegalStateException.
            label = 1
            // Wait a second before opening the playlist
            if (qa.G_2.n(1000L, this) === suspended) {
                return suspended
            }
        }
        showPlaylist.value = true
        val details = PlaylistDetails(click.id, "", false)
        selectedPlaylist.value = details
        return Unit
    }
}
