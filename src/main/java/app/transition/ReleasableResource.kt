package app.transition

import android.view.ViewGroup

/** The transition library's ViewGroupUtils.suppressLayout, on API 29+ ViewGroup.suppressLayout. */
object ReleasableResource {
    fun suppressLayout(view: ViewGroup, suppress: Boolean) = view.suppressLayout(suppress)
}
