@file:JvmName("c_2Kt")

package G

import androidx.compose.foundation.lazy.LazyItemScope

typealias c_2 = LazyItemScope
