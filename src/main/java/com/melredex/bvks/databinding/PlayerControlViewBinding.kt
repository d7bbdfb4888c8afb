package com.melredex.bvks.databinding

import android.view.View
import androidx.media3.ui.LegacyPlayerControlView
import androidx.viewbinding.ViewBinding

/** The binding of layout player_control_view: its root is the player control view. */
class PlayerControlViewBinding(private val rootView: LegacyPlayerControlView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): PlayerControlViewBinding = PlayerControlViewBinding(view as LegacyPlayerControlView)
    }
}
