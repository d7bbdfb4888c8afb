package M0

import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** The composition locals of the platform read by the app. */
object s0_2 {
    @JvmField val e = LocalGraphicsContext
    @JvmField val l = LocalLayoutDirection
    @JvmField val n = LocalSoftwareKeyboardController
}
