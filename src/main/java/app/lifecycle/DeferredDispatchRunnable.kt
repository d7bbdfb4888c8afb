/*
 * Provides a Runnable that either keeps a swipe-dismiss settle animation going frame by frame or
 * delivers one lifecycle event to a registry. While the drag helper is still settling, the same
 * instance reposts itself on the view's animation timeline. The dispatched flag guards the final
 * step in both kinds.
 */
package app.lifecycle

import android.view.View
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import dragging.DragHelper

// kind 0 settles a swiped view, kind 1 dispatches a lifecycle event once
class DeferredDispatchRunnable : Runnable {
    val kind: Int
    val payload: Any
    val target: Any
    /**
     * In kind 0 it decides whether the listener is called after settling ends; in kind 1 it stops
     * a second dispatch if run is called again.
     */
    var dispatched: Boolean

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        kind = 1
        target = registry
        payload = event
        dispatched = false
    }

    constructor(behavior: SwipeDismissBehavior<*>, view: View, dispatched: Boolean) {
        kind = 0
        payload = behavior
        target = view
        this.dispatched = dispatched
    }

    override fun run() {
        when (kind) {
            0 -> {
                val behavior = payload as SwipeDismissBehavior<*>
                val dragHelper: DragHelper? = behavior.viewDragHelper
                val target = target as View
                // Reposting this same runnable continues the settling on the next animation frame,
                // until continueSettling returns false.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    target.postOnAnimation(this)
                } else if (dispatched) {
                    val helper: DrawTransform? = behavior.listener
                    helper?.r(target)
                }
            }
            else -> {
                if (!dispatched) {
                    (target as LifecycleRegistry).handleLifecycleEvent(payload as Lifecycle.Event)
                    dispatched = true
                }
            }
        }
    }
}
