package w

import androidx.collection.MutableScatterSet

/** MutableScatterSet under its compiled name. */
typealias E_2 = MutableScatterSet<Any?>
