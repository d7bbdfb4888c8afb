/*
 * Draws the home screen as one lazy list: a banner pager, chips for the active filters, a row of
 * recently played lectures and then the paged catalogue, each optional section present only when
 * it has data. Two bottom sheets sit over the list and are shown whenever their SheetState is
 * visible. The view model's showFilterSheet flag is the hand-off: filter chips set it, the filter
 * sheet's dismiss clears it, and updateFilterSheet turns a show value into show() or hide().
 * syncBanners and scrollFeedToTop move the pager and the list back to a remembered or first
 * position.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.lecture2.HomeViewModel
import app.util3.removeFilter
import app.util3.showFilterSheet
import com.melredex.bvks.R
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import com.melredex.bvks.model.Lecture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What a lecture row of the home feed can do besides opening it: mark it a favourite. */
class LectureActions(val onFavoriteClick: (Lecture) -> Unit)

/** The player's part of the home feed: play a lecture at once. */
class PlayerActions(val onPlay: (Lecture) -> Unit)

/** The home feed's remembered state: the banner the user last looked at. */
class HomeListState {
    /**
     * This is Compose state, so readers recompose when it changes; it starts at the first banner.
     */
    var bannerIndex by mutableStateOf(0)
}

/** One chip per filter value; a click hands on its key and value. */
fun LazyListScope.filterChipItems(filters: HashMap<String, String>, onFilterClick: (String, String) -> Unit) {
    // Chips are keyed by filter key, which the map keeps unique. HashMap order is unspecified, so
    // chip order may vary.
    items(filters.entries.toList(), key = { it.key }) { (key, value) ->
        AssistChip(onClick = { onFilterClick(key, value) }, label = { Text(value) }, modifier = Modifier.padding(horizontal = 4.dp))
    }
}

/**
 * The home feed: the banners, the chosen filters, the lectures played last and then every lecture
 * of the catalogue (new ones marked), each with play, add-to-playlist and favourite; the filter and
 * sort sheets open over it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomeFeed(
    sections: State<Int>,
    viewModel: HomeViewModel,
    history: State<List<Lecture>>,
    lectures: LazyPagingItems<Lecture>,
    listState: LazyListState,
    newLectureIds: List<String>,
    downloadedIds: List<String>,
    banners: ESBannerListDataClass?,
    lectureActions: LectureActions,
    onLectureClick: (Lecture) -> Unit,
    addToPlaylistClick: (Lecture) -> Unit,
    favorites: State<List<Lecture>>,
    contentColor: Color,
    homeListState: HomeListState,
    filterSheetState: SheetState,
    sortSheetState: SheetState,
    sheetScope: CoroutineScope,
    playerActions: PlayerActions,
    currentIndex: State<Int>,
    selectedFilters: State<HashMap<String, Any>>,
    sortOrder: State<Int?>,
    bannerPagerState: PagerState,
    refreshScope: CoroutineScope,
) {
    // Fixed string keys on the optional sections let the list keep their identity as other
    // sections appear or vanish above them.
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        if (!banners.isNullOrEmpty()) {
            item(key = "banners") {
                // The pager's page count comes from bannerPagerState, not from banners. Each page
                // shows its banner's title, or nothing when the title is null.
                HorizontalPager(bannerPagerState, Modifier.fillMaxWidth().height(120.dp)) { page ->
                    Card(Modifier.fillMaxSize().padding(8.dp)) { Text(banners[page].title.orEmpty(), Modifier.padding(16.dp), color = contentColor) }
                }
            }
        }
        if (selectedFilters.value.isNotEmpty()) {
            item(key = "filters") {
                // Filter values are shown through toString. A chip click ignores its key and value
                // and only raises the view model's flag that opens the filter sheet.
                LazyRow { filterChipItems(HashMap(selectedFilters.value.mapValues { it.value.toString() })) { _, _ -> viewModel.showFilterSheet.value = true } }
            }
        }
        if (history.value.isNotEmpty()) {
            item(key = "history") {
                LazyRow {
                    // Rows are keyed by lecture id, so each id may appear only once in the
                    // history, because Compose rejects duplicate keys.
                    items(history.value, key = { it.id }) { lecture ->
                        AssistChip(onClick = { onLectureClick(lecture) }, label = { Text(lecture.displayTitle()) }, modifier = Modifier.padding(4.dp))
                    }
                }
            }
        }
        // Reading lectures[index] lets the paging library load further pages as rows come into
        // view. A slot not yet loaded is null and draws nothing.
        items(lectures.itemCount) { index ->
            val lecture = lectures[index] ?: return@items
            // Both marker lists hold ids as strings: a lecture with id 42 is marked new only if
            // "42" is in newLectureIds.
            val id = lecture.id.toString()
            ListItem(
                headlineContent = { Text(lecture.displayTitle(), color = contentColor) },
                modifier = Modifier.clickable { onLectureClick(lecture) },
                overlineContent = if (id in newLectureIds) ({ Text(stringResource(R.string.home_new_lecture)) }) else null,
                supportingContent = if (id in downloadedIds) ({ Text(stringResource(R.string.player_download)) }) else null,
                trailingContent = {
                    Row {
                        IconButton(onClick = { playerActions.onPlay(lecture) }) { Icon(Icons.Filled.PlayArrow, stringResource(R.string.home_play)) }
                        IconButton(onClick = { addToPlaylistClick(lecture) }) {
                            Icon(Icons.Filled.Add, stringResource(R.string.home_add_to_playlist))
                        }
                        IconButton(onClick = { lectureActions.onFavoriteClick(lecture) }) {
                            // The heart is red when any favourite has this lecture's id; otherwise
                            // it takes contentColor.
                            Icon(
                                Icons.Filled.Favorite, stringResource(R.string.player_favourite),
                                tint = if (favorites.value.any { it.id == lecture.id }) Color.Red else contentColor,
                            )
                        }
                    }
                },
            )
        }
    }
    // The sheet shows while its state is visible. Dismissing it clears the view model's flag
    // instead of hiding the state here.
    if (filterSheetState.isVisible) {
        ModalBottomSheet(onDismissRequest = { viewModel.showFilterSheet.value = false }, sheetState = filterSheetState) {
            LazyRow(Modifier.padding(16.dp)) {
                // One selected chip per active filter key; tapping it removes that filter through
                // the view model.
                items(selectedFilters.value.keys.toList()) { key ->
                    FilterChip(selected = true, onClick = { viewModel.removeFilter(key) }, label = { Text(key) }, modifier = Modifier.padding(4.dp))
                }
            }
        }
    }
    if (sortSheetState.isVisible) {
        // Dismissing hides the sort sheet directly in sheetScope; this sheet has no view-model
        // flag.
        ModalBottomSheet(onDismissRequest = { sheetScope.launch { sortSheetState.hide() } }, sheetState = sortSheetState) {
            // The option's position is the sort index: tapping oldest calls onTabSelected(1) and
            // then hides the sheet. The check mark moves to that option once sortOrder reads 1.
            listOf(R.string.home_sort_newest, R.string.home_sort_oldest).forEachIndexed { index, label ->
                ListItem(
                    headlineContent = { Text(stringResource(label)) },
                    modifier = Modifier.clickable {
                        viewModel.onTabSelected(index)
                        sheetScope.launch { sortSheetState.hide() }
                    },
                    trailingContent = if (sortOrder.value == index) ({ Text("✓") }) else null,
                )
            }
        }
    }
}

/** A new set of banners starts again at the banner last looked at (the first if there are fewer now). */
@Suppress("UNUSED_PARAMETER")
suspend fun syncBanners(
    viewModel: HomeViewModel,
    bannerIds: List<Any?>,
    banners: ESBannerListDataClass?,
    scope: CoroutineScope,
    bannerIndex: MutableState<Int>,
    bannerPagerState: PagerState,
    listState: LazyListState,
    history: State<List<Lecture>>,
) {
    // An index past the end falls back to 0: index 3 with two banner ids becomes 0.
    if (bannerIndex.value >= bannerIds.size) bannerIndex.value = 0
    // Scrolls only when there are ids and the pager already has that page, so a pager not yet
    // sized is left alone.
    if (bannerIds.isNotEmpty() && bannerPagerState.pageCount > bannerIndex.value) bannerPagerState.scrollToPage(bannerIndex.value)
}

/** A scroll-to-top request brings the feed and the banners back to their starts. */
@Suppress("UNUSED_PARAMETER")
fun scrollFeedToTop(
    scope: CoroutineScope,
    scrollToTop: State<Boolean>,
    bannerPagerState: PagerState,
    listState: LazyListState,
    history: State<List<Lecture>>,
) {
    // Returns at once unless the request is set, and the flag is not cleared here.
    if (!scrollToTop.value) return
    scope.launch {
        // The list goes back to its first item first, then the pager goes to page 0 if it has any
        // pages.
        listState.scrollToItem(0)
        if (bannerPagerState.pageCount > 0) bannerPagerState.scrollToPage(0)
    }
}

/** Shows or hides the filter sheet as the view model asks. */
fun updateFilterSheet(show: Boolean, scope: CoroutineScope, viewModel: HomeViewModel, sheetState: SheetState) {
    // show() and hide() suspend while the sheet animates, so they run in a coroutine of scope.
    scope.launch { if (show) sheetState.show() else sheetState.hide() }
}
