package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.LegacyPlayerControlView
import com.melredex.bvks.databinding.PlayerControlViewBinding

/**
 * Has the same shape as a binding inflate function, (inflater, parent, attach), so it can be
 * passed wherever such a function is expected.
 */
object PlayerControlInflater : (LayoutInflater, ViewGroup?, Boolean) -> PlayerControlViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlayerControlViewBinding {
        // Inflates the player control layout and binds it
        val view = inflater.inflate(2131558572, parent, false)

        // Add the view to the parent if requested.
        if (attachToParent) {
            // Inflated without attaching so that inflate returns the layout root and not the
            // parent. A null parent with attachToParent true throws here.
            parent!!.addView(view)
        }

        if (view == null) {
            throw NullPointerException("rootView")
        }

        // The root view is the player control view itself.
        val rootView = view as LegacyPlayerControlView

        // The cast above throws ClassCastException unless the layout root is a
        // LegacyPlayerControlView.
        return PlayerControlViewBinding.bind(rootView)
    }
}
