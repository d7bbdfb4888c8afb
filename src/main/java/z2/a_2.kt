package z2

import androidx.media3.datasource.cache.Cache

/** media3's Cache under its compiled name. */
typealias a_2 = Cache
