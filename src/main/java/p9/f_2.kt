package p9

import androidx.lifecycle.ViewModelProvider

/** ViewModelProvider.Factory under its compiled name. */
typealias f_2 = ViewModelProvider.Factory
