/*
 * Inflates the player control layout into a binding whose root and control view are the same
 * LegacyPlayerControlView.
 */
package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.LegacyPlayerControlView
import com.melredex.bvks.R
import com.melredex.bvks.databinding.PlayerWidgetControlViewBinding

object PlayerWidgetInflater : (LayoutInflater, ViewGroup?, Boolean) -> PlayerWidgetControlViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): PlayerWidgetControlViewBinding {
        // Inflation never attaches the view. When attachToRoot is true the view is added by hand,
        // and a null parent then throws.
        val rootView = inflater.inflate(R.layout.player_widget_control_view, parent, false)
        if (attachToRoot) parent!!.addView(rootView)
        if (rootView == null) throw NullPointerException("rootView")
        val binding = rootView as LegacyPlayerControlView
        return PlayerWidgetControlViewBinding(binding, binding)
    }
}
