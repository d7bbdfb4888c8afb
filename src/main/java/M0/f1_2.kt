package M0

import androidx.compose.ui.platform.ViewConfiguration

typealias f1_2 = ViewConfiguration
