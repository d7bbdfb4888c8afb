package Z

import androidx.compose.runtime.Applier

typealias f_2<N> = Applier<N>
