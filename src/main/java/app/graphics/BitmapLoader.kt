@file:OptIn(ExperimentalMaterial3Api::class)

package app.graphics

import android.text.format.DateUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import android.support.v4.media.session.b_2
import app.ui.lambdas.ScreenContentLambda
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.books.ui.ClickHandler
import app.dialogs.SuggestEditDialog
import app.download.TranscriptUtils
import app.lecture2.LecturePlayer
import app.lecture2.SearchResultsViewModel
import app.screens.SuggestEditSubmitAction
import com.melredex.bvks.R
import kotlinx.coroutines.launch

/** The knowledge base's transcript result, under the name its route calls. */
object BitmapLoader {
    /**
     * A transcript search result (route `KnowledgeBaseDetailScreen/{id}/{title}/{search}`): the
     * lecture's transcript lines with the search's hits highlighted, scrolled to the first hit. A tap
     * on a line plays the lecture from the line's time; with suggest mode on (the top bar's toggle,
     * announced by a snackbar) it opens the suggest-edit dialog for that line instead.
     */
    @Composable
    fun BackScreen(viewModel: SearchResultsViewModel?, onBack: () -> Unit) {
        val vm = viewModel ?: hiltViewModel<SearchResultsViewModel>()
        val lines by vm.transcriptState.collectAsState()
        val scope = rememberCoroutineScope()
        val snackbarHostState = remember { SnackbarHostState() }
        val suggestMode = remember { mutableStateOf(false) }
        val showSuggestEdit = remember { mutableStateOf(false) }
        val showInfo = remember { mutableStateOf(false) }
        val editedLine = remember { mutableStateOf<Pair<Long, String>?>(null) }
        val listState = rememberLazyListState()
        LaunchedEffect(lines) {
            val firstHit = lines.orEmpty().indexOfFirst { "<em>" in it.second }
            if (firstHit > 0) listState.scrollToItem(firstHit)
        }
        val editMessage = stringResource(R.string.tooltip_suggest_edit)
        val playMessage = stringResource(R.string.suggest_edit_mode_off)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ScreenContentLambda(vm, 3)(currentComposer, 0) },
                    navigationIcon = {
                        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.search_screen_back)) }
                    },
                    actions = {
                        IconButton({ showInfo.value = true }) { Icon(Icons.Filled.Info, stringResource(R.string.lecture_info)) }
                        IconToggleButton(suggestMode.value, { ClickHandler(suggestMode, scope, snackbarHostState, editMessage, playMessage)() }) {
                            Icon(painterResource(R.drawable.ic_suggestion), stringResource(R.string.suggest_edit_mode))
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize(), listState) {
                itemsIndexed(lines.orEmpty()) { _, line ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable {
                                if (suggestMode.value) {
                                    editedLine.value = line
                                    showSuggestEdit.value = true
                                } else {
                                    vm.viewModelScope.launch { LecturePlayer(vm, vm.lectureId.toLong(), line.first).play() }
                                }
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Text(DateUtils.formatElapsedTime(line.first / 1000), style = MaterialTheme.typography.labelMedium)
                        Text(TranscriptUtils.highlightEmphasis(line.second.trim()), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
        val infoLecture = vm.lecture
        if (showInfo.value && infoLecture != null) b_2.c(infoLecture) { showInfo.value = false }
        val line = editedLine.value
        if (showSuggestEdit.value && line != null) {
            val originalText = TranscriptUtils.highlightEmphasis(line.second.trim()).text
            val submit = SuggestEditSubmitAction(
                vm, DateUtils.formatElapsedTime(line.first / 1000), originalText, scope, snackbarHostState,
                stringResource(R.string.suggest_edit_sent), showSuggestEdit,
            )
            SuggestEditDialog(originalText, submit) { showSuggestEdit.value = false }
        }
    }
}
