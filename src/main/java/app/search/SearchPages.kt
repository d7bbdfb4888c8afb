package app.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.screens.ItemListContent3
import app.screens.SearchHistoryPage
import com.melredex.bvks.R
import java.text.SimpleDateFormat
import java.util.Locale

/** One page of the search history pager. */
object SearchPages {
    /** The page's past searches, newest first, each with its date and time; a tap picks one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pageList(items: List<*>?, page: SearchHistoryPage, onItemClick: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PageList(items.orEmpty(), page) { onItemClick?.invoke(it) } }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun PageList(items: List<*>, page: SearchHistoryPage, onItemClick: (Any?) -> Unit) {
    if (items.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.no_items)) }
        return
    }
    val rows = remember(items, page) {
        ItemListContent3(items, onItemClick, page, SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()), SimpleDateFormat("hh:mm a", Locale.getDefault()))
    }
    LazyColumn {
        items(items.size) { index -> rows(this, index) }
    }
}
