/*
 * Exposes Paging's shared loading state under a short name.
 */
package H3

import androidx.paging.LoadState

object I_2 {
    @JvmField val b: LoadState = LoadState.Loading
}
