package runtime

import androidx.compose.runtime.Composer

typealias ComposeSession = Composer
