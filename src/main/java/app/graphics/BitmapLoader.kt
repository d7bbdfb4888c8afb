@file:OptIn(ExperimentalMaterial3Api::class)

package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import app.ui.lambdas.ScreenContentLambda
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.books.ui.ClickHandler
import app.lecture2.SearchResultsViewModel
import app.screens.PlayerScaffold
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import com.melredex.bvks.model.Lecture
import kotlin.jvm.internal.Ref
import com.melredex.bvks.R

/** The knowledge base's transcript result, under the name its route calls. */
object BitmapLoader {
    /**
     * A transcript search result (route `KnowledgeBaseDetailScreen/{id}/{title}/{search}`): the
     * lecture's transcript lines with the search's hits highlighted, scrolled to the first hit (PlayerScaffold, TranscriptContent). A tap
     * on a line plays the lecture from the line's time; with suggest mode on (the top bar's toggle,
     * announced by a snackbar) it opens the suggest-edit dialog for that line instead. The info button shows the
     * lecture's details.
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
        val download by vm.downloadState.collectAsState()
        val firstHit = remember { mutableStateOf<Any?>(null) }
        val selectedIndex = remember { Ref.IntRef() }
        val lectures = remember { mutableStateOf<List<Lecture>>(emptyList()) }
        val transcriptData = remember { mutableStateOf<TranscriptDataClass?>(null) }
        val openLecture = remember { mutableStateOf<Lecture?>(null) }
        val refresh = remember { mutableStateOf(false) }
        // The transcript shows once the lecture and its lines are there; its first hit is scrolled to.
        LaunchedEffect(download, lines) {
            val shown = lines
            if (download == null || shown.isNullOrEmpty()) return@LaunchedEffect
            val lecture = vm.lecture ?: vm.lectureManager.lectureDao.getLectureById(vm.lectureId.toLong())
            transcriptData.value = download
            lectures.value = listOfNotNull(lecture)
            firstHit.value = shown.indexOfFirst { "<em>" in it.second }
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
            content = PlayerScaffold().invoke(
                vm, showInfo, firstHit, selectedIndex, lectures, transcriptData, suggestMode, openLecture, showSuggestEdit,
                refresh, snackbarHostState,
            ),
        )
    }
}
