package S0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias j_2 = SemanticsPropertyReceiver
