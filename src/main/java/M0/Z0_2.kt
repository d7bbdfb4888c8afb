package M0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias Z0_2 = SoftwareKeyboardController
