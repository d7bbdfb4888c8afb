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

/* Out of the build: library internals that don't compile against the library's public API and that no job reaches (first-commit lines 14-33, kept in place).
@Suppress("FunctionName")
internal fun ViewportHintMergeLambda(
    previous: H3.D_2,
    next: H3.D_2,
    loadType: H3.M_2
): H3.D_2 {
    // A newer generation always wins; within the same generation the hints decide.
    val shouldOverwrite = when {
        next.a > previous.a -> true
        next.a < previous.a -> false
        else -> H3.C_2.b(
            next.b,
            previous.b,
            loadType
        )
    }

    // One input is returned unchanged, and no fields are merged.
    return if (shouldOverwrite) next else previous
}
*/
