package app.lecture.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.melredex.bvks.R

/** The donation sheet's actions under the name its content builds them by (DrawerMenuAction: 3 donate, 4 and 5 remind later). */
internal typealias ContextAction = DrawerMenuAction

/** The donation sheet's fixed button label. */
object DonationParts {
    private val laterLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(stringResource(R.string.update_later))
    }

    /** The "later" label of the sheet's text button, in the form the button's compiled call takes. */
    @Suppress("UNCHECKED_CAST")
    val donateButtonContent = V.contentOf<Function3<Any?, Any?, Any?, Any?>>(laterLabel)
}

/** Click action of a menu item that closes one menu state and opens another (kind 0 the playlist's author item, 3 the player's). */
class StatePairAction(private val closing: MutableState<*>, private val opening: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (closing as MutableState<Boolean>).value = false
        (opening as MutableState<Boolean>).value = true
    }
}
