package z2

import androidx.media3.datasource.cache.NoOpCacheEvictor

/** media3's NoOpCacheEvictor under its compiled name. */
typealias p_2 = NoOpCacheEvictor
