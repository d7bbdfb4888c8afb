/*
 * Acts as a single function object whose job is chosen by the integer kind fixed at construction.
 * Kind 0 fills a NavGraphBuilder with the app's routes. Kind 1 turns a tap offset on a transcript
 * text into a scroll-to-audio or play-audio action. Any other kind adds the selected lectures to a
 * chosen playlist. Each public constructor packs its arguments into eight untyped slots in a
 * kind-specific order, and invoke casts them back by slot, so a constructor and its branch must
 * agree on that order or the casts fail at runtime. The playlist branch issues Firestore updates,
 * then patches the cached playlist lists in the view model's store and calls refreshPlaylists.
 */
package app.lecture.ui

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.google.firebase.firestore.FieldValue
import com.melredex.bvks.elasticsearch.TranscriptDataClass
import com.melredex.bvks.model.NotificationClick
import com.melredex.bvks.model.Playlist
import com.melredex.bvks.model.PlaylistDetails

import app.player.PlaylistRepository

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.ui.lambdas.MainActivityNavigationLambda

import app.screens.BannerScreenRoute
import app.screens.ChoosePlaylistRoute
import app.screens.FilterRoute
import app.screens.HomeRoute
import app.screens.KnowledgeBaseBooksRoute
import app.screens.KnowledgeBaseDetailRoute
import screens.LectureDetailRoute
import screens.ViewModelEntryContent

import app.lecture2.PlaylistViewModel
import app.lecture2.SearchResultsViewModel
import app.lecture2.StubPlaylistDetailViewModel
import app.lecture2.playlistStore
import app.lecture2.refreshPlaylists
import app.lecture2.selectedLectureIds
import app.player.docPath
import app.player.findPublicPlaylist
import app.player.privatePlaylistsFlow
import app.player.publicPlaylists
import app.player.publicPlaylistsFlow

/**
 * The kind value selects the branch in invoke, and first through eighth hold the captured values.
 * What each slot means depends entirely on kind.
 */
class NavHostContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?
) : (Any?) -> Unit {

    /**
     * Stores its arguments in parameter order: navController in first through onLogout in eighth.
     * The click and viewModel slots may be null.
     */
    constructor(
        navController: NavHostController,
        click: NotificationClick?,
        onNotificationHandled: MainActivityNavigationLambda,
        isDeepLink: Ref.BooleanRef,
        scope: CoroutineScope,
        dynamicLinkLectureId: Intent,
        viewModel: StubPlaylistDetailViewModel?,
        onLogout: MainActivityNavigationLambda
    ) : this(0, navController, click, onNotificationHandled, isDeepLink, scope, dynamicLinkLectureId, viewModel, onLogout)

    /**
     * The slot order differs from the parameter order here. viewModel goes to eighth, and
     * normalScroll, showAudioFocusRequest, transcript and showRequest shift into fourth through
     * seventh, which is where branch 1 reads them.
     */
    constructor(
        layoutResult: MutableState<TextLayoutResult?>,
        transcriptWithStatus: AnnotatedString,
        firstTimeAudio: Ref.IntRef,
        viewModel: SearchResultsViewModel,
        normalScroll: MutableState<Boolean>,
        showAudioFocusRequest: MutableState<Boolean>,
        transcript: MutableState<TranscriptDataClass?>,
        showRequest: MutableState<Boolean>
    ) : this(1, layoutResult, transcriptWithStatus, firstTimeAudio, normalScroll, showAudioFocusRequest, transcript, showRequest, viewModel)

    /**
     * Reorders its arguments into the slots: viewModel first, context second, onSelected third,
     * snackbarHostState fourth, scope fifth, playlistNotFound sixth, alreadyInPlaylist seventh,
     * addedToPlaylist eighth. The else branch handles kind 2 and any other value besides 0 and 1.
     */
    constructor(
        scope: CoroutineScope,
        viewModel: PlaylistViewModel,
        context: Context,
        addedToPlaylist: String,
        onSelected: () -> Unit,
        snackbarHostState: SnackbarHostState,
        playlistNotFound: String,
        alreadyInPlaylist: String
    ) : this(2, viewModel, context, onSelected, snackbarHostState, scope, playlistNotFound, alreadyInPlaylist, addedToPlaylist)

    /**
     * Invoked with the function parameters.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires its argument to be a NavGraphBuilder; any other type throws
                // ClassCastException.
                val p1 = p1 as NavGraphBuilder
                val navController = first as NavHostController
                val onNotificationHandled = third as MainActivityNavigationLambda
                val isDeepLink = fourth as Ref.BooleanRef
                val scope = fifth as CoroutineScope
                val dynamicLinkLectureId = sixth as Intent
                val onLogout = eighth as MainActivityNavigationLambda
                // Only click and viewModel use nullable casts, matching the nullable constructor
                // parameters.
                val click = second as NotificationClick?
                val viewModel = seventh as StubPlaylistDetailViewModel?

                // Routes with arguments come from their route spec, the others are plain route names
                val homeSpec = HomeRoute.instance
                // Only the home entry receives the notification click, deep-link flag, scope and
                // intent. Most other routes get just navController plus an integer for
                // RouteEntryContent, and each of 0 through 10 is used exactly once below.
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, homeSpec.route as String, homeSpec.arguments as List<*>,
                    h0.a_2(
                        676884171,
                        HomeScreenEntry(navController, click, onNotificationHandled, isDeepLink, scope, dynamicLinkLectureId, 0),
                        true
                    ),
                    252
                )

                // Routes built from a spec pass both its route string and its argument list, for
                // example the lecture detail route.
                val lectureDetailSpec = LectureDetailRoute.spec
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, lectureDetailSpec.route as String, lectureDetailSpec.arguments as List<*>,
                    h0.a_2(-570305292, RouteEntryContent(navController, 5), true),
                    252
                )

                val choosePlaylistSpec = ChoosePlaylistRoute.route
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, choosePlaylistSpec.route as String, choosePlaylistSpec.arguments as List<*>,
                    h0.a_2(-1004268973, RouteEntryContent(navController, 6), true),
                    252
                )

                // Sign-in uses the prebuilt SignInEntry.content, so it captures nothing from this
                // object.
                androidx.datastore.preferences.protobuf.i0.p(p1, "signin", null, SignInEntry.content, 254)

                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "searchGuidelines", null,
                    h0.a_2(-1872196335, RouteEntryContent(navController, 7), true),
                    254
                )

                // The profile route is the one place that receives onLogout, together with the
                // nullable viewModel.
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "profile", null,
                    h0.a_2(1988807280, ProfileEntryContent(viewModel, onLogout, navController, 0), true),
                    254
                )

                // The filter route string comes from FilterRoute, but it passes null arguments
                // like the plain-name routes. Its content also gets the nullable viewModel.
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, FilterRoute.instance.route as String, null,
                    h0.a_2(1554843599, ViewModelEntryContent(navController, viewModel, 3), true),
                    254
                )

                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "bookFilterScreen", null,
                    h0.a_2(1120879918, RouteEntryContent(navController, 8), true),
                    254
                )

                val knowledgeBaseDetailSpec = KnowledgeBaseDetailRoute.instance
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, knowledgeBaseDetailSpec.route as String, knowledgeBaseDetailSpec.arguments as List<*>,
                    h0.a_2(686916237, RouteEntryContent(navController, 9), true),
                    252
                )

                val knowledgeBaseBooksSpec = KnowledgeBaseBooksRoute.instance
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, knowledgeBaseBooksSpec.route as String, knowledgeBaseBooksSpec.arguments as List<*>,
                    h0.a_2(252952556, RouteEntryContent(navController, 10), true),
                    252
                )

                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "statistics", null,
                    h0.a_2(-1997777792, RouteEntryContent(navController, 0), true),
                    254
                )

                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "itinerary", null,
                    h0.a_2(1863225823, RouteEntryContent(navController, 1), true),
                    254
                )

                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "searchHistory", null,
                    h0.a_2(1429262142, RouteEntryContent(navController, 2), true),
                    254
                )

                androidx.datastore.preferences.protobuf.i0.p(
                    p1, "about", null,
                    h0.a_2(995298461, RouteEntryContent(navController, 3), true),
                    254
                )

                // The banner route likewise takes its string from a route object and passes no
                // argument list.
                androidx.datastore.preferences.protobuf.i0.p(
                    p1, BannerScreenRoute.route.route as String, null,
                    h0.a_2(561334780, RouteEntryContent(navController, 4), true),
                    254
                )
            }

            1 -> {
                // For kind 1 the argument is the tap position as an Offset in the text's
                // coordinates.
                val detailsState = p1 as Offset
                val layout = (first as MutableState<TextLayoutResult?>).value
                // A tap before the text has been laid out and its TextLayoutResult stored does
                // nothing.
                if (layout != null) {
                    // Maps the tap point to a character index in the laid-out text.
                    val position = layout.multiParagraph.getOffsetForPosition(detailsState)

                    // Clickable annotation at the tap: item holds the audio position, tag the video id
                    val transcriptWithStatus = second as AnnotatedString
                    // Collects the annotations covering that single index and keeps only the
                    // first. The result is null if the tap hit plain text.
                    val annotation = transcriptWithStatus.getStringAnnotations(
                        position,
                        position
                    ).firstOrNull()

                    val normalScroll = (fourth as MutableState<Boolean>).value
                    val playerViewModel = eighth as SearchResultsViewModel
                    // The normalScroll state chooses between moving to an audio position and
                    // starting playback.
                    if (normalScroll) {
                        // Scroll to the audio
                        val firstTimeAudio = third as Ref.IntRef
                        // The item is parsed as an Int, and a tap with no annotation gives 0. For
                        // example, an item of "125" sets element to 125 before the focus request
                        // is shown.
                        firstTimeAudio.element =
                            annotation?.item?.toInt() ?: 0
                        val showAudioFocusRequest = fifth as MutableState<Boolean>
                        showAudioFocusRequest.value = true
                    } else {
                        // Play audio
                        val videoId = annotation?.tag?.toLong()
                        // Without a tag, nothing plays in this mode.
                        if (videoId != null) {
                            val transcript = sixth as State<TranscriptDataClass?>
                            // Requires the transcript value to be non-null. A missing data id
                            // becomes 0L, and the parsed tag is passed as the second argument.
                            val transcriptId = transcript.value!!.data.id?.toLong() ?: 0L
                            playerViewModel.playAudioAt(transcriptId, videoId)
                            val showRequest = seventh as MutableState<Boolean>
                            showRequest.value = true
                        }
                    }

                    // Runs in both modes: any tag on the tapped annotation becomes the current
                    // video id before the selection is refreshed.
                    val result = annotation?.tag
                    if (result != null) {
                        playerViewModel.currentVideoId = result
                        playerViewModel.refreshSelection()
                    }
                }
            }

            else -> {
                // For the playlist branch the argument is the PlaylistDetails the user picked.
                val playlistDetails = p1 as PlaylistDetails
                val coroutineScope = fifth as CoroutineScope
                val context = second as Context
                val addedToPlaylistMessage = eighth as String
                val snackbarHostState = fourth as SnackbarHostState
                val playlistNotFound = sixth as String
                val alreadyInPlaylist = seventh as String

                // A null id shows the not-found message. showSnackbar suspends, so it runs in a
                // launched coroutine.
                if (playlistDetails.id == null) {
                    coroutineScope.launch { snackbarHostState.showSnackbar(playlistNotFound) }
                } else {
                    val viewModel = first as PlaylistViewModel
                    // Private playlists are found in store.privatePlaylists by a case-sensitive
                    // listID match, taking the first hit. Public ones are found through
                    // findPublicPlaylist.
                    val targetPlaylist: Playlist? = if (playlistDetails.isPrivatePlaylist) {
                        val id = playlistDetails.id!!
                        viewModel.playlistStore.privatePlaylists.value
                            .firstOrNull { it.listID.equals(id, false) }
                    } else {
                        viewModel.playlistStore.findPublicPlaylist(playlistDetails.id!!)
                    }
                    if (targetPlaylist != null) {

                        // A playlist with null lectureIds counts as empty.
                        val currentIds: List<Long> =
                            targetPlaylist.lectureIds ?: emptyList()

                        // Only the selected lectures that the playlist doesn't contain yet
                        val toAdd: List<Long> =
                            viewModel.selectedLectureIds?.filterNot { it in currentIds } ?: emptyList()

                        // toAdd is empty when nothing is selected (a null selection) or when every
                        // selected id is already present. For example, selected [1, 2, 3] against
                        // current [2] gives toAdd [1, 3].
                        if (toAdd.isEmpty()) {

                            // All lectures already exist
                            coroutineScope.launch { snackbarHostState.showSnackbar(alreadyInPlaylist) }

                        } else {

                            // Each lecture triggers three separate update calls on the playlist
                            // document. lectureCount therefore rises by toAdd.size in total, while
                            // arrayUnion skips an id the array already holds. The returned tasks
                            // are not awaited, so the cache update below runs without waiting for
                            // the writes.
                            for (lectureId in toAdd) {
                                Log.d(
                                    "sampleDevId",
                                    "addToPlaylist: ${targetPlaylist.listID}"
                                )
                                val privateCollection = PlaylistRepository.privateCollection

                                // listType is compared exactly with "Private" and "Public". Any
                                // other value issues no remote update, yet it still takes the
                                // public cache path below.
                                if (targetPlaylist.listType == "Private") {
                                    privateCollection
                                        .document(targetPlaylist.listID!!)
                                        .update("lectureCount", FieldValue.increment(1L))

                                    privateCollection
                                        .document(targetPlaylist.listID!!)
                                        .update("lectureIds", FieldValue.arrayUnion(lectureId))

                                    privateCollection
                                        .document(targetPlaylist.listID!!)
                                        .update(
                                            "lastUpdate",
                                            System.currentTimeMillis()
                                        )
                                } else if (targetPlaylist.listType == "Public") {
                                    val publicCollection = PlaylistRepository.publicCollection
                                    publicCollection
                                        .document(targetPlaylist.listID!!)
                                        .update("lectureCount", FieldValue.increment(1L))

                                    publicCollection
                                        .document(targetPlaylist.listID!!)
                                        .update("lectureIds", FieldValue.arrayUnion(lectureId))

                                    publicCollection
                                        .document(targetPlaylist.listID!!)
                                        .update(
                                            "lastUpdate",
                                            System.currentTimeMillis()
                                        )
                                }

                                // Update the cached playlist in place, keeping its position in the list
                                var index = -1
                                // The cached copy is patched once per lecture, so a list of three
                                // ids rewrites the cache three times.
                                val store = viewModel.playlistStore
                                if (targetPlaylist.listType == "Private") {
                                    val listID = targetPlaylist.listID!!
                                    val playlists = store.privatePlaylists.value.toMutableList()
                                    var updated: Playlist? = null
                                    // Unlike the firstOrNull lookup above, this loop has no break,
                                    // so it keeps the last entry whose listID matches.
                                    for (candidate in playlists) {
                                        if (candidate.listID.equals(listID, false)) {
                                            updated = candidate
                                        }
                                    }
                                    if (updated != null) {
                                        // index becomes the position of the first entry with the
                                        // same docPath, which is normally the entry's own
                                        // position.
                                        var position = 0
                                        for (candidate in playlists) {
                                            if (candidate.docPath == updated.docPath) {
                                                index = position
                                                break
                                            }
                                            position++
                                        }
                                        // Removing and reinserting at the same index keeps the
                                        // order. For example, with [A, B, C] and B updated at
                                        // index 1: remove gives [A, C], then add(1, B) gives [A,
                                        // B, C] with the new B.
                                        playlists.remove(updated)
                                        // If lectureIds is null it stays null, while lectureCount
                                        // and lastUpdate still change.
                                        val updatedIds = updated.lectureIds?.toMutableList()
                                        updatedIds?.add(lectureId)
                                        updated.lectureIds = updatedIds
                                        updated.lectureCount = (updated.lectureCount ?: 0) + 1
                                        updated.lastUpdate = System.currentTimeMillis()
                                        playlists.add(index, updated)
                                        // An empty list first, so collectors see the change
                                        store.privatePlaylistsFlow.value = emptyList()
                                        store.privatePlaylistsFlow.value = playlists
                                    }
                                    // Called after each lecture, whether or not a cached entry was
                                    // found.
                                    viewModel.refreshPlaylists()
                                } else {
                                    // Mirrors the private path, but reads store.publicPlaylists
                                    // and writes publicPlaylistsFlow.
                                    val listID = targetPlaylist.listID!!
                                    val playlists = store.publicPlaylists.value.toMutableList()
                                    var updated: Playlist? = null
                                    for (candidate in playlists) {
                                        if (candidate.listID.equals(listID, false)) {
                                            updated = candidate
                                        }
                                    }
                                    if (updated != null) {
                                        var position = 0
                                        for (candidate in playlists) {
                                            if (candidate.docPath == updated.docPath) {
                                                index = position
                                                break
                                            }
                                            position++
                                        }
                                        playlists.remove(updated)
                                        val updatedIds = updated.lectureIds?.toMutableList()
                                        updatedIds?.add(lectureId)
                                        updated.lectureIds = updatedIds
                                        updated.lectureCount = (updated.lectureCount ?: 0) + 1
                                        updated.lastUpdate = System.currentTimeMillis()
                                        playlists.add(index, updated)
                                        // An empty list first, so collectors see the change
                                        store.publicPlaylistsFlow.value = emptyList()
                                        store.publicPlaylistsFlow.value = playlists
                                    }
                                    viewModel.refreshPlaylists()
                                }
                            }

                            // A single lecture names the playlist in the message
                            if (toAdd.size == 1) {
                                // With the message "Added" and the title "Evening talks", the
                                // toast reads Added, 'Evening talks'.
                                Toast.makeText(
                                    context,
                                    addedToPlaylistMessage + ", '${targetPlaylist.title}'",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    context,
                                    addedToPlaylistMessage,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            // Only reached after at least one lecture was added. The not-found and
                            // already-present paths never call onSelected.
                            val onSelected = third as () -> Unit
                            onSelected()
                        }
                    } else {
                        // The id was set but no cached playlist matched it, so the not-found
                        // message is shown.
                        coroutineScope.launch { snackbarHostState.showSnackbar(playlistNotFound) }
                    }
                }
            }
        }
    }
}
