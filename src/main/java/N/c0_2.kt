package N

import androidx.compose.foundation.text.KeyboardActionScope

typealias c0_2 = KeyboardActionScope
