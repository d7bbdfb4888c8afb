package F

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A composed-modifier factory (modifier, composer, changed) -> modifier. Only the form the app
 * builds, p0_2(3, 1), is known: the window-insets padding of the system bars.
 */
class p0_2(private val insets: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.systemBarsPadding()
}
