package s2

import androidx.media3.common.Format

/** media3's Format under its compiled name. */
typealias n_2 = Format
