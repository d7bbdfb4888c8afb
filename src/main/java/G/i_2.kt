package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** `n(count, key, contentType, itemContent)`: `items(count, key, contentType, itemContent)`; the content is a compiled composable lambda (invoked, not cast: a cast to a
 * composable function type of this arity fails on the runtime's lambda class). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.n(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?,
    itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>
) = items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }
