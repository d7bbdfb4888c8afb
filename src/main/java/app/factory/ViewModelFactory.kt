/*
 * Picks one view model class by the integer fixed at construction and builds a new instance of it
 * on every get() call. The collaborators come from the providers held by AppComponent, and the
 * saved state comes from stateHolder. Most branches fetch the same seven collaborators and pass
 * them in one shared positional order. A few branches take fewer or extra collaborators, or use a
 * different order. Only two branches do work after construction: case 0 ties Firestore listeners,
 * a messaging token callback and a coroutine to the new view model, and case 21 calls loadSettings
 * before returning.
 */
package app.factory

import androidx.lifecycle.viewModelScope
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
import app.lecture2.SnapshotListener
import app.lecture2.StateObserver
import app.lecture2.StubPlaylistDetailViewModel
import app.lecture2.TopLecturesViewModel
import app.player.FirestoreDataSourceHolder
import app.player.LecturePlayer
import app.player.LectureRepository
import app.player.ListenStatsRepository
import app.player.PlaylistRepository
import app.player.PreferenceStore
import app.player.TopLecturesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.inappmessaging.internal.B_2
import com.google.firebase.messaging.FirebaseMessaging
import com.melredex.bvks.firebase.SyncManager
import kotlinx.coroutines.launch
import qa.Q_2
import r9.a_2
import javax.inject.Provider

/**
 * Provider that builds the view model selected by [caseId] from the dependencies held by
 * [component] and the saved state held by [stateHolder].
 */
class ViewModelFactory(@JvmField val component: AppComponent,
                       @JvmField val stateHolder: DescendingCountComparator,
                       @JvmField val caseId: Int) : Provider<Any> {
    /**
     * Every branch ends in a constructor call, so each get() returns a newly built view model,
     * even when caseId is the same. The collaborators inside it are whatever the component
     * providers hand back on that call.
     */
    override fun get(): Any {
        // Valid values are 0 through 22, each mapped to one view model class. Any other caseId,
        // such as 23 or -1, reaches the else branch and throws AssertionError carrying that
        // number, so a new case number needs a branch added here.
        when(caseId) {
            0 -> {
                // Case 0 is the only branch that wires outside callbacks into the new view model.
                // The view model must therefore exist before any of them is attached.
                val savedStateHandle = stateHolder.savedStateHandle;
                // The value from a_2.a is what the seven-argument constructors receive in their
                // fifth position as application.
                val application = a_2.a(component.contextProvider)
                // The provider results are untyped and cast with as. A binding that yields the
                // wrong type fails here with ClassCastException when the view model is built, not
                // later when it is used.
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                // Built first so that the listeners and closeables below can refer to it. Each
                // later step then attaches to this same instance.
                val baseViewModel = StubPlaylistDetailViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
                // Sign-in is checked once, when the view model is created. A user who signs in
                // after that gets no listener on this instance until a new view model is built.
                if (FirebaseAuth.getInstance().currentUser != null) {
                    // A Firestore snapshot listener delivers the current document and then each
                    // change to it. The returned registration is kept so that it can be removed
                    // when the view model goes away.
                    val donationRegistration = FirebaseFirestore.getInstance().collection("donation").document("general")
                        .addSnapshotListener(SnapshotListener(baseViewModel, 1))
                    // addCloseable runs this lambda when the view model is cleared. Removing the
                    // registration there stops Firestore from calling into a view model that is no
                    // longer in use and lets the view model be released.
                    baseViewModel.addCloseable { donationRegistration.remove() }
                }
                // The signed-in state is read again here, so the two Firestore listeners are
                // guarded independently.
                if (FirebaseAuth.getInstance().currentUser != null) {
                    // This listener wraps the player, not the view model, and uses the
                    // SnapshotListener class from app.player rather than the imported one. Its
                    // registration is still tied to the view model, so it is removed when the view
                    // model is cleared, even though the player may outlive the view model.
                    val settingsRegistration = FirebaseFirestore.getInstance().collection("settings").document("showDonation")
                        .addSnapshotListener(app.player.SnapshotListener(lecturePlayer, 1))
                    baseViewModel.addCloseable { settingsRegistration.remove() }
                }
                // Fetching the token is asynchronous. The completion listener receives the player,
                // the view model and the number 8. This step runs whether or not a user is signed
                // in, and nothing is added to the view model's closeables for it.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(B_2(lecturePlayer, baseViewModel, 8))
                // A coroutine launched in viewModelScope is cancelled when the view model is
                // cleared, so the StateObserver run here stops with the view model. The coroutine
                // context comes from Q_2.b.
                baseViewModel.viewModelScope.launch(Q_2.b) { StateObserver(lecturePlayer, baseViewModel).run() }
                // The caller receives the instance with its listeners, token callback and observer
                // already attached.
                return baseViewModel
            }
            // Case 1 takes the same seven collaborators as case 0 but returns the view model
            // directly, with no listeners or coroutine.
            1 -> {
                val savedStateHandle = stateHolder.savedStateHandle;
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                // Shared argument order for the seven-argument constructors: lecture repository,
                // player, data source, stats repository, application, saved state, sync manager.
                // The later branches that use this pattern repeat the same order.
                return LectureViewModel2(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Here the saved-state handle is read last rather than first. The constructor
            // arguments and their order are the same as in case 1.
            2 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                // Also built from the same seven collaborators in the same order.
                return LectureViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Case 3 needs only the lecture repository. No application, player or saved state is
            // fetched, so none of those providers is called for this case.
            3 -> {
                val lectureRepository = component.lectureManager.get() as LectureRepository
                // The repository is the single constructor argument.
                return BookFilterViewModel(
                    lectureRepository
                )
            }
            // Case 4 uses the standard seven-collaborator set.
            4 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                // No further setup is done after construction. The view model is handed back as
                // built.
                return DownloadsViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Case 5 uses the same seven collaborators in the same order.
            5 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return FavoritesViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Case 6 takes only saved state and the lecture repository. The other providers are
            // not touched.
            6 -> {
                val savedStateHandle = stateHolder.savedStateHandle;
                val lectureRepository = component.lectureManager.get() as LectureRepository
                // Saved state comes first and the repository second, the reverse of where these
                // two sit in the seven-argument constructors.
                return FilterViewModel(
                    savedStateHandle,
                    lectureRepository
                )
            }
            // Case 7 builds the first of the two search view models from the standard set. Case 19
            // builds the other one.
            7 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return SearchViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Case 8 also uses the standard seven collaborators.
            8 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                // Arguments are listed one per line but in the same shared order.
                return ItineraryViewModel(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 9 uses the standard seven-collaborator set.
            9 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return KnowledgeBooksViewModel(lectureRepository,
                                        lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Case 10 uses the same seven collaborators.
            10 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return SearchResultsViewModel(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 11 builds one of three home view models. Cases 12 and 18 build the others, all
            // with identical arguments.
            11 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                // The seven arguments are passed in the shared order.
                return HomeViewModel3(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 12 uses the same collaborators as cases 11 and 18.
            12 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return HomeViewModel(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 13 reads saved state first. The order of these reads does not change the order
            // of the constructor arguments.
            13 -> {
                val savedStateHandle = stateHolder.savedStateHandle;
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                // The seven arguments are passed in the shared order.
                return FragmentViewModel(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 14 uses the standard seven collaborators.
            14 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return LecturesViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
            }
            // Case 15 reads application and saved state before the providers. The constructor
            // still receives the shared order.
            15 -> {
                val application = a_2.a(component.contextProvider)
                val savedStateHandle = stateHolder.savedStateHandle;
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                return PlayerViewModel(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 16 adds the playlist repository to the standard set, so its constructor takes
            // eight arguments.
            16 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                // Fetched only by cases 16 and 17, the two playlist branches.
                val playlistRepository = component.playlistRepository.get() as PlaylistRepository
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                // The playlist repository goes in second place, between the lecture repository and
                // the player. The remaining six keep the shared order.
                return PlaylistDetailViewModel(
                    lectureRepository,
                    playlistRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 17 fetches the same eight collaborators as case 16, with saved state read
            // first.
            17 -> {
                val savedStateHandle = stateHolder.savedStateHandle;
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val playlistRepository = component.playlistRepository.get() as PlaylistRepository
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                // Same eight-argument order as case 16, with the playlist repository in second
                // place.
                return PlaylistViewModel(
                    lectureRepository,
                    playlistRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 18 is the third home view model, built like cases 11 and 12.
            18 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return HomeViewModel2(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 19 is the second search view model, built like case 7.
            19 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                return SearchViewModel2(
                    lectureRepository,
                    lecturePlayer,
                    firestoreDataSource,
                    listenStatsRepository,
                    application,
                    savedStateHandle,
                    syncManager
                )
            }
            // Case 20 uses the preference store, the player and the data source only. No
            // application, repository or saved state is fetched.
            20 -> {
                // Only this branch reads the preference store provider.
                val preferenceStore = component.preferenceStore.get() as PreferenceStore
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                // Arguments are passed in the order they were fetched: preference store, player,
                // data source.
                return LanguageViewModel(preferenceStore, lecturePlayer, firestoreDataSource)
            }
            // Case 21 is the second branch, after case 0, that does setup after construction.
            21 -> {
                val savedStateHandle = stateHolder.savedStateHandle;
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val baseViewModel = NoOpSearchViewModel(lectureRepository,
                    lecturePlayer, firestoreDataSource, listenStatsRepository, application, savedStateHandle, syncManager)
                // loadSettings is called once here, before the caller receives the view model. Any
                // state it sets is therefore in place by the time the caller first uses it.
                baseViewModel.loadSettings()
                return baseViewModel
            }
            // Case 22 adds the top-lectures repository and passes eight arguments in its own
            // order.
            22 -> {
                val application = a_2.a(component.contextProvider)
                val lectureRepository = component.lectureManager.get() as LectureRepository
                val lecturePlayer = component.playerManager.get() as LecturePlayer
                // Only this branch reads the top-lectures provider.
                val topLecturesRepository =
                    component.topLecturesRepository.get() as TopLecturesRepository
                val syncManager = component.syncManager.get() as SyncManager
                val firestoreDataSource = component.searchManager.get() as FirestoreDataSourceHolder
                val listenStatsRepository = component.statsManager.get() as ListenStatsRepository
                val savedStateHandle = stateHolder.savedStateHandle;
                // The order here differs from the shared pattern. Application comes first, the
                // top-lectures repository follows the player, the sync manager precedes the data
                // source, and saved state comes last. Copying the argument list from another
                // branch would put values in the wrong slots.
                return TopLecturesViewModel(
                    application,
                    lectureRepository,
                    lecturePlayer,
                    topLecturesRepository,
                    syncManager,
                    firestoreDataSource,
                    listenStatsRepository,
                    savedStateHandle
                )
            }
            else -> throw AssertionError(caseId)
        }
    }
}
