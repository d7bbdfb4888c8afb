package app.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.ItemListContent3
import app.screens.SearchHistoryPage
import com.melredex.bvks.R
import java.text.SimpleDateFormat
import java.util.Locale

/** The pages of the search history. */
object SearchPages {
    /**
     * One history page: its searches ([items], rows of `search_history`) with the date and time of
     * the page's kind; a tap hands the row to [onItemClick]. An empty page says so.
     */
    @Composable
    fun PageList(items: List<*>?, page: SearchHistoryPage, onItemClick: ((Any?) -> Any?)?) {
        val dateFormat = remember { SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()) }
        val timeFormat = remember { SimpleDateFormat("hh:mm a", Locale.getDefault()) }
        val rows = items.orEmpty()
        if (rows.isEmpty()) {
            Text(stringResource(R.string.no_results), Modifier.padding(16.dp))
            return
        }
        val row = ItemListContent3(rows, { onItemClick?.invoke(it) }, page, dateFormat, timeFormat)
        LazyColumn(Modifier.fillMaxSize()) {
            items(rows.size) { index -> row(this, index) }
        }
    }

    /** [PageList] in its compiled form (explicit composer and flags). */
    @Suppress("UNCHECKED_CAST")
    fun pageList(items: List<*>?, page: SearchHistoryPage, onItemClick: ((Any?) -> Any?)?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { PageList(items, page, onItemClick) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
