package runtime

import androidx.compose.runtime.Applier

/** The applier of a UI node tree, as compiled layout code checks it. */
typealias NodeApplier = Applier<*>
