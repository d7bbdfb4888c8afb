package Z

import androidx.compose.runtime.DisposableEffectScope

typealias G_2 = DisposableEffectScope
