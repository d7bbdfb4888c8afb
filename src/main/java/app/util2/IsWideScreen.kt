package app.util2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.lecture2.KnowledgeBooksViewModel
import app.screens.BookListBuilder
import app.ui.lambdas.ScreenContentLambda
import com.melredex.bvks.R
import com.melredex.bvks.elasticsearch.BooksParagraphClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The dark-theme check the screens make under this name (its callers pick the dark colours when it
 * holds), as a composable property and in the compiled form with a composer.
 */
object IsWideScreen {
    val isWideScreen: Boolean
        @Composable get() = isSystemInDarkTheme()

    @JvmStatic fun check(composer: Composer): Boolean = Helpers.isDarkTheme(composer)

    @JvmStatic fun isWide(composer: Composer): Boolean = Helpers.isDarkTheme(composer)

    // The knowledge base's book result.
    /**
     * A book result of the knowledge-base search (route `KnowledgeBaseBooksScreen/{id}/{title}/{search}`):
     * the book's title and its paragraphs that match the search, the hits highlighted ([BookListBuilder]).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BackScreen(viewModel: KnowledgeBooksViewModel?, onBack: () -> Unit) {
        val vm = viewModel ?: hiltViewModel<KnowledgeBooksViewModel>()
        val paragraphs by vm.booksState.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ScreenContentLambda(vm, 2)(currentComposer, 0) },
                    navigationIcon = {
                        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.search_screen_back)) }
                    },
                )
            },
        ) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize(), content = BookListBuilder(1, (paragraphs as BooksParagraphClass?)?.data.orEmpty()))
        }
    }
}
