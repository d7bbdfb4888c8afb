@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture.filter.LectureUiUtils
import app.lecture.ui.CaptureAction
import app.lecture2.FilterViewModel
import app.player.PreferenceStore
import app.player.ScreenSource
import com.melredex.bvks.R

/** The filter sheet's route under the name the player's actions give it. */
object FilterScreen {
    fun createRoute(screenSource: ScreenSource): String = FilterRoute.buildPath(screenSource)
}

/**
 * The filter screen of a lecture list (route `filter/{fragmentType}`): the chosen values as chips that
 * remove themselves, the categories, and each category's values to tick (a search field above 15).
 * Leaving the screen saves the ticked values as the list's filters; a removed chip is saved at once.
 */
@Composable
fun FilterScreen(onBack: () -> Unit, viewModel: FilterViewModel = hiltViewModel()) {
    // The view model's flows under the filter keys the lists read (its flow names don't match their contents).
    val store = PreferenceStore.instance!!
    // The categories the list offers: with extended (deep search) filters, or on the knowledge base, fewer.
    val extended by store.deepSearchFlow.collectAsState()
    val offered = LectureUiUtils.filterCategoriesFor(viewModel.fragmentType, extended).map { it.key }
    val categories = listOf(
        "Languages" to viewModel.titleFilters, "Years" to viewModel.dateFilters, "Categories" to viewModel.yearFilters,
        "Translation" to viewModel.tagFilters, "Tags" to viewModel.languageFilters, "Countries" to viewModel.speakerFilters,
        "Place" to viewModel.eventFilters, "Length" to viewModel.bookFilters,
    ).filter { it.first in offered }
    val filterMap = remember { mutableStateMapOf<String, List<TitleState>>() }
    for ((key, flow) in categories) {
        val values by flow.collectAsState()
        LaunchedEffect(values) {
            val saved = store.getFilterMap(viewModel.fragmentType)[key] as? List<*>
            values?.let { filterMap[key] = it.map { title -> TitleState(title, saved?.contains(title) == true) } }
        }
    }
    var category by remember { mutableStateOf(categories.first().first) }
    var query by remember(category) { mutableStateOf("") }
    val debouncer = remember { ClickDebouncer() }
    // Leaving saves the ticked values and goes back (once per debounce window).
    val leave = CaptureAction(debouncer, filterMap, viewModel, onBack, 3)
    val onLeave: () -> Unit = { leave() }
    BackHandler(onBack = onLeave)
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.filter)) },
            navigationIcon = { IconButton(onClick = onLeave) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } },
            actions = {
                TextButton(onClick = { filterMap.values.flatten().forEach { it.expandedState.value = false } }) { Text("Clear") }
            }
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            val chosen = categories.flatMap { (key, _) -> filterMap[key].orEmpty().filter { it.expandedState.value } }
            LazyRow(Modifier.padding(horizontal = 8.dp)) {
                items(chosen) { entry ->
                    FilterChip(
                        selected = true,
                        onClick = {},
                        label = { Text(entry.title) },
                        modifier = Modifier.padding(end = 4.dp),
                        trailingIcon = {
                            Icon(Icons.Default.Close, contentDescription = "Remove ${entry.title}",
                                modifier = Modifier.clickable { entry.expandedState.value = false; saveFilters(filterMap, viewModel) })
                        }
                    )
                }
            }
            Row(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.width(140.dp)) {
                    items(categories) { (key, _) ->
                        Text(key, Modifier.fillMaxWidth().clickable { category = key }.padding(12.dp),
                            fontWeight = if (key == category) FontWeight.Bold else null)
                    }
                }
                VerticalDivider()
                Column {
                    var entries = filterMap[category].orEmpty()
                    // As in the list screens' filter panel, search applies only above 15 values.
                    if (entries.size > 15) {
                        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(8.dp))
                        entries = entries.filter { it.title.contains(query.trim(), ignoreCase = true) }
                    }
                    if (entries.isEmpty()) {
                        Text(stringResource(R.string.no_items), Modifier.padding(16.dp))
                    }
                    LazyColumn {
                        items(entries) { entry ->
                            Row(Modifier.fillMaxWidth().clickable { entry.expandedState.value = !entry.expandedState.value }) {
                                Checkbox(entry.expandedState.value, { entry.expandedState.value = it })
                                Text(entry.title, Modifier.padding(top = 12.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Saves the ticked values of every category as the list's filters at once (a removed chip); categories with none are left out. */
private fun saveFilters(filterMap: SnapshotStateMap<String, List<TitleState>>, viewModel: FilterViewModel) {
    val filters = HashMap<String, Any>()
    for ((key, entries) in filterMap) {
        val selected = entries.filter { it.expandedState.value }.map { it.title }
        if (selected.isNotEmpty()) filters[key] = selected
    }
    PreferenceStore.instance!!.setFilter(filters, viewModel.fragmentType)
}

/** [FilterScreen] in its compiled form (explicit composer and flags), for the route's entry content. */
@Suppress("UNCHECKED_CAST")
fun FilterScreen(onBack: Function0<*>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { FilterScreen({ onBack() }) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
