package z2

import androidx.media3.datasource.cache.CacheDataSource

/** Guess: the cache-reading data source factory AppContainer keeps (its field is never assigned). */
typealias c_2 = CacheDataSource.Factory
