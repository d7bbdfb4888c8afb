package app.lecture2

import app.filter.FilterQuery

/**
 * Always builds a query starting at 0 from the key and the cached map.
 */
@Suppress("FunctionName")
internal fun CacheEntryMergeLambda(
    key: String, cachedValue: HashMap<String, List<String>>,
    viewModel: HomeViewModel3
): FilterQuery = FilterQuery(0, key, cachedValue)
