package app.factory

import android.view.View
import androidx.viewbinding.ViewBinding

/** The player controls' binding under the names the key handler gives it. */
typealias PlayerControlViewBinding = com.melredex.bvks.databinding.PlayerControlViewBinding
typealias PlayerViewBinding = com.melredex.bvks.databinding.PlayerWidgetControlViewBinding

/** The bound view: the binding's root. */
val ViewBinding.view: View get() = root
