package app.lecture.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.lecture2.PlayerViewModel
import com.melredex.bvks.R
import kotlin.jvm.internal.Ref

/**
 * Menu actions over states (the twins of CaptureAction kinds 6 and 11, which is not in the build yet). Kind 6, the
 * player menu's repeat item: closes the menu, flips repeat and says so. Kind 11, the search history's clear icon:
 * opens the confirmation when any of the three histories has entries.
 */
class StateAction private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?
) : () -> Unit {
    constructor(repeatOff: Ref.BooleanRef, viewModel: PlayerViewModel, context: Context, menuState: MutableState<*>, kind: Int) :
        this(kind, repeatOff, viewModel, context, menuState)

    constructor(searches: MutableState<*>, deepSearches: MutableState<*>, kbSearches: MutableState<*>, confirmation: MutableState<*>) :
        this(11, searches, deepSearches, kbSearches, confirmation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 6) {
            val repeatOff = first as Ref.BooleanRef
            val context = third as Context
            (fourth as MutableState<Boolean>).value = false
            repeatOff.element = !repeatOff.element
            (second as PlayerViewModel).playerManager.mediaController?.repeatMode = if (repeatOff.element) 0 else 1
            val message = if (repeatOff.element) R.string.repeat_is_off else R.string.repeat_is_on
            Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
        } else if (listOf(first, second, third).any { (it as MutableState<List<*>>).value.isNotEmpty() }) {
            (fourth as MutableState<Boolean>).value = true
        }
    }
}
