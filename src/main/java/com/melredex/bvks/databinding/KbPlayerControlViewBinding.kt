package com.melredex.bvks.databinding

import android.view.View
import androidx.media3.ui.LegacyPlayerControlView
import androidx.viewbinding.ViewBinding

/** The binding of layout kb_player_control_view: its root and the player control view it is. */
class KbPlayerControlViewBinding(private val rootView: LegacyPlayerControlView, val playerControlView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
