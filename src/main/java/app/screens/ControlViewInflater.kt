/*
 * Inflates a layout resource whose root must be a LegacyPlayerControlView, optionally attaches it
 * to the parent, and wraps that root in the control view binding.
 */
package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.LegacyPlayerControlView
import com.melredex.bvks.databinding.KbPlayerControlViewBinding

fun ControlViewInflater(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): KbPlayerControlViewBinding {
    // Inflated unattached so that attaching happens explicitly below, where parent must be
    // non-null whenever attachToParent is true.
    val rootView = inflater.inflate(2131558491, parent, false)
    if(attachToParent) {
        parent!!.addView(rootView)
    }
    if(rootView == null) {
        throw NullPointerException("rootView");
    }
    return KbPlayerControlViewBinding((rootView as LegacyPlayerControlView), rootView)
}
