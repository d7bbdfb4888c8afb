package runtime

import androidx.compose.runtime.Composer

typealias UiComposer = Composer
