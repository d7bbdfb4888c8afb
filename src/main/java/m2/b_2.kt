package m2

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras under its compiled name. */
typealias b_2 = CreationExtras
