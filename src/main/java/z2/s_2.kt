package z2

import androidx.media3.datasource.cache.SimpleCache

/** media3's SimpleCache under its compiled name. */
typealias s_2 = SimpleCache
