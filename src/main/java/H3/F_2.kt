/*
 * Invalidates the paging sources the factory has made, prompting a fresh load.
 */
package H3

import androidx.paging.InvalidatingPagingSourceFactory

fun InvalidatingPagingSourceFactory<*, *>.a() = invalidate()
