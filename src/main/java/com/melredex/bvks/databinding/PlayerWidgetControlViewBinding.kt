package com.melredex.bvks.databinding

import android.view.View
import androidx.media3.ui.LegacyPlayerControlView
import androidx.viewbinding.ViewBinding

/** The binding of layout player_widget_control_view: its root is the player control view. */
class PlayerWidgetControlViewBinding(private val rootView: LegacyPlayerControlView, val playerControlView: LegacyPlayerControlView) : ViewBinding {
    override fun getRoot(): View = rootView
}
