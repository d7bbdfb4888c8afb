/*
 * Builds the view models the screens ask for. create finds the class's number in viewModelCases,
 * wraps the screen's saved state, and passes both, with the app's singletons, to ViewModelFactory,
 * which builds the instance. The class must match a key exactly, so a new view model class needs
 * its own entry in the map.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.lecture2.BookFilterViewModel
import app.lecture2.DownloadsViewModel
import app.lecture2.FavoritesViewModel
import app.lecture2.FilterViewModel
import app.lecture2.FragmentViewModel
import app.lecture2.HomeViewModel
import app.lecture2.HomeViewModel2
import app.lecture2.HomeViewModel3
import app.lecture2.ItineraryViewModel
import app.lecture2.KnowledgeBooksViewModel
import app.lecture2.LanguageViewModel
import app.lecture2.LectureViewModel
import app.lecture2.LectureViewModel2
import app.lecture2.LecturesViewModel
import app.lecture2.NoOpSearchViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistDetailViewModel
import app.lecture2.PlaylistViewModel
import app.lecture2.SearchResultsViewModel
import app.lecture2.SearchViewModel
import app.lecture2.SearchViewModel2
import app.lecture2.StubPlaylistDetailViewModel
import app.lecture2.TopLecturesViewModel

/** The [ViewModelFactory] case that builds each view model class. */
val viewModelCases: Map<Class<out ViewModel>, Int> = mapOf(
    StubPlaylistDetailViewModel::class.java to 0,
    LectureViewModel2::class.java to 1,
    LectureViewModel::class.java to 2,
    BookFilterViewModel::class.java to 3,
    DownloadsViewModel::class.java to 4,
    FavoritesViewModel::class.java to 5,
    FilterViewModel::class.java to 6,
    SearchViewModel::class.java to 7,
    ItineraryViewModel::class.java to 8,
    KnowledgeBooksViewModel::class.java to 9,
    SearchResultsViewModel::class.java to 10,
    HomeViewModel3::class.java to 11,
    HomeViewModel::class.java to 12,
    FragmentViewModel::class.java to 13,
    LecturesViewModel::class.java to 14,
    PlayerViewModel::class.java to 15,
    PlaylistDetailViewModel::class.java to 16,
    PlaylistViewModel::class.java to 17,
    HomeViewModel2::class.java to 18,
    SearchViewModel2::class.java to 19,
    LanguageViewModel::class.java to 20,
    NoOpSearchViewModel::class.java to 21,
    TopLecturesViewModel::class.java to 22,
)

/**
 * Where `hiltViewModel<T>()` gets its view models: the class's [ViewModelFactory] case, with the app's
 * singletons and the saved state of the screen asking (its navigation arguments).
 */
class AppViewModelFactory(private val component: AppComponent) : ViewModelProvider.Factory {
    // getValue throws NoSuchElementException for a class missing from the map, and a subclass of a
    // listed class is not matched; for example, HomeViewModel2 resolves to case 18.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // createSavedStateHandle throws if the extras lack the saved state registry owner or view
        // model store owner. Each create call builds its own handle, so each view model reads only
        // its own screen's arguments.
        val state = DescendingCountComparator(extras.createSavedStateHandle())
        // The cast is unchecked, so the built object must be a modelClass instance or the caller
        // gets a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return ViewModelFactory(component, state, viewModelCases.getValue(modelClass)).get() as T
    }
}
