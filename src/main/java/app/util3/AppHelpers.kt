/*
 * Companion helpers used across the app: building a Bundle from key/value pairs, gzip-copying a
 * stream into a file, turning subtitle events into timed cue batches, computing a work item's next
 * run time, comparing doubles, and building Compose screens, dialogs, modifiers and
 * pointer-gesture loops. Most helpers are stateless and read only their arguments. The shared
 * state is the cached delete icon and a connectivity manager that is stored in NetworkAccess. The
 * lecture feed reads SessionManager.instance with a non-null assertion, so that instance must be
 * set before LecturesContent first composes. The abstract members at the end are left to
 * subclasses.
 */
package app.util3

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.work.BackoffPolicy
import app.data.Lecture
import app.data.SessionManager
/* Library internals (a Markdown renderer's plugin setup, see createRenderer), out of the build:
import app.render.CorePlugin
import app.render.ExtensionPlugin
import app.render.RegistryPlugin
import app.render.Renderer
*/
import android.content.SharedPreferences
import app.ui.BackIconButton
import app.ui.ConfirmationDialog
import app.ui.CreatePlaylistContent
import app.ui.HomeFeed
import app.ui.HomeListState
import app.ui.ImageStyle
import app.ui.InfoScreenContent
import app.ui.InfoScreenTopBar
import app.ui.InfoTitle
import app.ui.LectureActions
import app.ui.LibraryPager
import app.ui.LibraryTab
import app.ui.LibraryTabs
import app.ui.LibraryTopBar
import app.ui.PlayerActions
import app.ui.TopBarState
import app.ui.filterChipItems
import app.ui.scrollFeedToTop
import app.ui.syncBanners
import app.ui.theme.GradientStart
import app.ui.updateFilterSheet
import app.lecture2.HomeViewModel
import app.viewmodel.LectureListViewModel
import app.viewmodel.LibraryViewModel
import app.lecture2.PlaylistViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.melredex.bvks.elasticsearch.ESBannerListDataClass
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Size as GeometrySize

/**
 * Holds its helpers in a companion object, so callers reach them through the class name without
 * making an instance.
 */
abstract class AppHelpers {
    companion object {
        var flag: Boolean? = null
        /**
         * Delegates to NetworkAccess.connectivityManager, so reads and writes here and there share
         * one value and this companion stores no copy.
         */
        var connectivityManager: ConnectivityManager? by app.player.NetworkAccess::connectivityManager
        var deleteIcon: ImageVector? = null
        var sharedStore: SharedPreferences? = null

        fun unsignedLongToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Sizes the Bundle to the number of pairs and stores each pair under the putter that
         * matches its runtime type. A key that appears twice keeps its last value, and no pairs
         * gives an empty Bundle. A value of any type not listed throws IllegalArgumentException.
         */
        @Suppress("UNCHECKED_CAST")
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            val result = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value is stored as a null String, because Bundle has no putter for an
                    // untyped null.
                    null -> result.putString(key, null)
                    is Boolean -> result.putBoolean(key, value)
                    is Byte -> result.putByte(key, value)
                    is Char -> result.putChar(key, value)
                    is Double -> result.putDouble(key, value)
                    is Float -> result.putFloat(key, value)
                    is Int -> result.putInt(key, value)
                    is Long -> result.putLong(key, value)
                    is Short -> result.putShort(key, value)
                    is Bundle -> result.putBundle(key, value)
                    is CharSequence -> result.putCharSequence(key, value)
                    is Parcelable -> result.putParcelable(key, value)
                    is BooleanArray -> result.putBooleanArray(key, value)
                    is ByteArray -> result.putByteArray(key, value)
                    is CharArray -> result.putCharArray(key, value)
                    is DoubleArray -> result.putDoubleArray(key, value)
                    is FloatArray -> result.putFloatArray(key, value)
                    is IntArray -> result.putIntArray(key, value)
                    is LongArray -> result.putLongArray(key, value)
                    is ShortArray -> result.putShortArray(key, value)
                    is Array<*> -> {
                        // Arrays are dispatched on their element class, not on the runtime class
                        // of their contents, so an Array<Any> holding only Parcelables still fails
                        // every check below.
                        val componentType = value::class.java.componentType!!
                        when {
                            // String is tested before CharSequence, so arrayOf("a") becomes a
                            // string array and not a CharSequence array.
                            Parcelable::class.java.isAssignableFrom(componentType) -> result.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(componentType) -> result.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) -> result.putCharSequenceArray(key, value as Array<CharSequence>)
                            // Boxed arrays such as Array<Int> (Integer[]) reach this branch and
                            // are stored whole as one Serializable. An Array<Any> has element type
                            // Object, which passes none of these checks, so it throws.
                            Serializable::class.java.isAssignableFrom(componentType) -> result.putSerializable(key, value)
                            else -> {
                                val valueType = componentType.canonicalName
                                // The message names the element type so the failing key can be
                                // found.
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\"",
                                )
                            }
                        }
                    }
                    is Serializable -> result.putSerializable(key, value)
                    is IBinder -> result.putBinder(key, value)
                    is Size -> result.putSize(key, value)
                    is SizeF -> result.putSizeF(key, value)
                    else -> {
                        // This branch is reached only after every supported type has been tested.
                        // The Array branch sits above the Serializable branch because Java arrays
                        // are themselves Serializable.
                        val valueType = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return result
        }

        /**
         * Compresses the whole of input into file with gzip, replacing any content the file
         * already had. The input stream is read to its end but is not closed here, so the caller
         * keeps ownership of it.
         */
        @Throws(IOException::class)
        fun gzipCopy(file: File, input: InputStream) {
            // Copies in chunks of 8192 bytes. Each write passes bytesRead, so a short final chunk
            // writes only the bytes that were filled.
            val buffer = ByteArray(8192)
            var bytesRead: Int
            var outputStream: GZIPOutputStream? = null
            try {
                outputStream = GZIPOutputStream(FileOutputStream(file))

                // The loop stops when read returns -1 at end of stream, and also on a 0-byte read.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                // finish writes the gzip trailer. Without it the file would end without the
                // trailer.
                outputStream.finish()
            } finally {
                // Runs on success and on failure, so the file stream is closed even when a read or
                // write throws. The IOException still reaches the caller.
                CommonUtils.closeQuietly(outputStream)
            }
        }

        /**
         * Reads one attribute from the styled attributes of android.R.style.Animation_Activity and
         * returns the resource id it refers to.
         */
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val a = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            // Gives -1 when the attribute is absent or is not a resource reference. Callers must
            // test for -1.
            val themeId = a.getResourceId(0, -1)
            a.recycle()
            return themeId
        }

        /**
         * Builds the rectangle spanned by a top-left offset and a size. For example, an offset of
         * (10, 20) with a 30x40 size gives left 10, top 20, right 40, bottom 60.
         */
        fun toRect(offset: Offset, size: GeometrySize): Rect {
            return Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
        }

        /**
         * Searches the whole text, from 0 to its length, and returns true as soon as the list of
         * link annotations found is not empty.
         */
        fun hasLinks(text: AnnotatedString): Boolean {
            return text.getLinkAnnotations(0, text.length).isNotEmpty()
        }

        /**
         * Emits the cues that start at event eventIndex, lasting until the next event time. An
         * event with no cues emits nothing.
         */
        fun outputSubtitleEvent(subtitle: Subtitle, eventIndex: Int, output: Consumer<CuesWithTiming>) {
            val startTimeUs = subtitle.getEventTime(eventIndex)
            val cues = subtitle.getCues(startTimeUs)
            if (cues.isEmpty()) {
                return
            }
            // Only an event with cues gets here. Its duration needs a following event time, so the
            // last event of a subtitle must carry no cues, or this throws.
            if (eventIndex == subtitle.eventTimeCount - 1) {
                throw IllegalStateException()
            }
            // For example, event times 1000 and 2500 give a duration of 1500. A zero or negative
            // gap is dropped without output.
            val durationUs = subtitle.getEventTime(eventIndex + 1) - subtitle.getEventTime(eventIndex)
            if (durationUs > 0L) {
                output.accept(CuesWithTiming(cues, startTimeUs, durationUs))
            }
        }

        /**
         * Converts a subtitle into CuesWithTiming batches, starting at outputOptions.startTimeUs.
         * With outputAllCues set, the events before the start are emitted afterwards. Trace, with
         * events at 0, 1000 and 2000 and a start of 1500: the start index becomes 2, the cues
         * active at 1500 are emitted as [1500, +500], then event 2 is emitted, then event 0.
         * Finally event 1's leading part is emitted as [1000, +500].
         */
        fun toCuesWithTiming(
            subtitle: Subtitle,
            outputOptions: SubtitleParser.OutputOptions,
            output: Consumer<CuesWithTiming>,
        ) {
            val startTimeUs = outputOptions.startTimeUs
            var startIndex: Int
            if (startTimeUs == C.TIME_UNSET) {
                startIndex = 0
            } else {
                // Gets the first event strictly after the start time.
                startIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                if (startIndex == C.INDEX_UNSET) {
                    // No later event means everything lies before the start. Using the event count
                    // makes the main loop below empty.
                    startIndex = subtitle.eventTimeCount
                }
                // A start that falls exactly on an event time moves back to that event. For
                // example, a start of 1000 with events 0, 1000 and 2000 gives index 1, not 2, and
                // then no split happens.
                if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                    startIndex--
                }
            }
            // cues already active at the start time are emitted up to the first event
            var splitStartEvent = false
            // A split is only possible when a start time is given and an event remains at or after
            // it.
            if (startTimeUs != C.TIME_UNSET && startIndex < subtitle.eventTimeCount) {
                val cuesAtStart = subtitle.getCues(startTimeUs)
                val firstEventTimeUs = subtitle.getEventTime(startIndex)
                // The split is needed only when cues are active at the start and the first event
                // comes strictly later.
                if (cuesAtStart.isNotEmpty() && outputOptions.startTimeUs < firstEventTimeUs) {
                    output.accept(
                        CuesWithTiming(
                            cuesAtStart,
                            outputOptions.startTimeUs,
                            firstEventTimeUs - outputOptions.startTimeUs,
                        ),
                    )
                    splitStartEvent = true
                }
            }
            for (index in startIndex until subtitle.eventTimeCount) {
                outputSubtitleEvent(subtitle, index, output)
            }
            // This step goes back to the events before the start, which were skipped above.
            if (outputOptions.outputAllCues) {
                if (splitStartEvent) {
                    // Moves back to the event whose span was cut at the start, so it is left out
                    // of the loop below and its first part is emitted on its own.
                    startIndex--
                }
                for (index in 0 until startIndex) {
                    outputSubtitleEvent(subtitle, index, output)
                }
                if (splitStartEvent) {
                    val cues = subtitle.getCues(startTimeUs)
                    val eventStartUs = subtitle.getEventTime(startIndex)
                    // Covers only the part of the split event before the start time. For example,
                    // for an event at 1000 with a start of 1500, the duration is 500, so the two
                    // parts emitted for that event do not overlap.
                    val durationUs = startTimeUs - subtitle.getEventTime(startIndex)
                    output.accept(CuesWithTiming(cues, eventStartUs, durationUs))
                }
            }
        }

        /**
         * Makes the modified element scroll along orientation, driven by state. One overscroll
         * effect is created and given to both the overscroll modifier and scrollable, so the
         * effect is both drawn and driven by scroll and fling deltas.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun Modifier.scrollableWithOverscroll(
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseScrolling: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
            bringIntoViewSpec: BringIntoViewSpec? = null,
        ): Modifier {
            val overscrollEffect = ScrollableDefaults.overscrollEffect()
            // horizontal scrolling in RTL keeps the given direction, everything else is inverted
            val reverseDirection =
                if (LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
                    reverseScrolling
                } else {
                    !reverseScrolling
                }
            // The order of the chain is clipping, then overscroll drawing, then scroll input.
            // reverseDirection is computed from the layout direction read during this composition.
            return clipScrollableContainer(orientation)
                .overscroll(overscrollEffect)
                .scrollable(
                    state,
                    orientation,
                    overscrollEffect,
                    enabled,
                    reverseDirection,
                    flingBehavior,
                    interactionSource,
                    bringIntoViewSpec,
                )
        }

        /**
         * Shows the info screen with a transparent system bar and its own top bar. The TopBarState
         * is remembered, so it survives recomposition.
         */
        @Composable
        fun InfoScreen(onBack: () -> Unit) {
            val topBarState = remember { TopBarState() }
            val isDark = isSystemInDarkTheme()
            val systemUiController = rememberSystemUiController()
            // Runs after every successful composition, so the bar colors follow a theme change.
            // Icons are dark only in light theme.
            SideEffect {
                systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = !isDark)
            }
            Scaffold(
                topBar = { InfoScreenTopBar(topBarState, onBack) },
            ) { padding ->
                InfoScreenContent(padding)
            }
        }

        /**
         * Places a TopAppBar with the info title and a back button at the top of a column.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun InfoTopBar(onBack: () -> Unit) {
            Column(Modifier, Arrangement.Top) {
                TopAppBar(
                    title = { InfoTitle() },
                    navigationIcon = { BackIconButton(onBack) },
                )
            }
        }

        /**
         * Opens the playlist-creation content in a dialog. Both the back key and a tap outside
         * close it through onDismissRequest. usePlatformDefaultWidth is false, so the content
         * decides its own width instead of the platform dialog width.
         */
        @Composable
        fun CreatePlaylistDialog(
            context: Context,
            playlistViewModel: PlaylistViewModel = viewModel(),
            onDismissRequest: () -> Unit,
            onPlaylistCreated: () -> Unit,
        ) {
            // Goes through AppDialog, so this dialog shares the one wrapper used for dialogs in
            // this class.
            AppDialog(
                onDismissRequest,
                DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = false,
                ),
            ) {
                CreatePlaylistContent(onDismissRequest, context, playlistViewModel, onPlaylistCreated)
            }
        }

        /**
         * Lays out the filter chips in one horizontal row that lazily composes chips as they
         * scroll into view. filterChipItems supplies the items from the given filters map.
         */
        @Composable
        fun FilterRow(filters: HashMap<String, String>, onFilterClick: (String, String) -> Unit) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                contentPadding = PaddingValues(2.dp, 2.dp, 2.dp, 2.dp),
                horizontalArrangement = Arrangement.Start,
            ) {
                filterChipItems(filters, onFilterClick)
            }
        }

        /**
         * Passes straight to the Compose Dialog. When properties is not given, the default
         * DialogProperties apply.
         */
        @Composable
        fun AppDialog(
            onDismissRequest: () -> Unit,
            properties: DialogProperties = DialogProperties(),
            content: @Composable () -> Unit,
        ) {
            Dialog(onDismissRequest, properties, content)
        }

        /**
         * Draws painter using the alpha, color filter, content description, alignment and content
         * scale of the receiving ImageStyle. Only modifier and painter come from the caller.
         */
        @Composable
        fun ImageStyle.StyledImage(modifier: Modifier, painter: Painter) {
            val styleAlpha: Float = alpha
            val styleColorFilter: ColorFilter? = colorFilter
            Image(painter, contentDescription, modifier, alignment, contentScale, styleAlpha, styleColorFilter)
        }

        /**
         * Loads the ids of new lectures and shows the lecture feed. The click callback passed on
         * first tells the view model which lecture was opened, along with the current new-id list,
         * and then forwards the lecture to onLectureClick.
         */
        @Composable
        fun LecturesScreen(
            viewModel: LectureListViewModel,
            onLectureClick: (Lecture) -> Unit,
            addToPlaylistClick: (Lecture) -> Unit,
            lectureActions: LectureActions,
            playerActions: PlayerActions,
        ) {
            val repository = viewModel.repository
            // The flow emits a single list read from the repository. Until that list arrives, the
            // state holds an empty list, so no lecture counts as new.
            val newLectureIds = flow<List<String>> { emit(repository.getNewLectureIds()) }
                .collectAsStateWithLifecycle(emptyList())
            // The lambda reads newLectureIds.value when it runs, so it sends the list current at
            // the time of the click.
            LecturesContent(
                newLectureIds.value,
                viewModel,
                { lecture ->
                    viewModel.onLectureOpened(lecture, newLectureIds.value)
                    onLectureClick(lecture)
                },
                addToPlaylistClick,
                lectureActions,
                playerActions,
            )
        }

        /**
         * Gathers the view model, session and paging state, starts the effects for banners,
         * scroll-to-top and the filter sheet, and hands it all to HomeFeed inside a
         * pull-to-refresh box.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun LecturesContent(
            newLectureIds: List<String>,
            viewModel: LectureListViewModel,
            onLectureClick: (Lecture) -> Unit,
            addToPlaylistClick: (Lecture) -> Unit,
            lectureActions: LectureActions,
            playerActions: PlayerActions,
        ) {
            // The paging, list and banner state come from HomeViewModel, so viewModel must be a
            // HomeViewModel instance, or this cast throws ClassCastException.
            val homeViewModel = viewModel as HomeViewModel
            val lectures = homeViewModel.pagedLectures.collectAsLazyPagingItems()
            val selectedFilters = viewModel.selectedFilters.collectAsStateWithLifecycle()
            val sortOrder = viewModel.sortOrder.observeAsState()
            // SessionManager.instance must be set before this composes, or these non-null
            // assertions throw.
            val history = SessionManager.instance!!.history.collectAsStateWithLifecycle()
            val favorites = SessionManager.instance!!.favorites.collectAsStateWithLifecycle()
            val downloadedIds = SessionManager.instance!!.downloadedIds() ?: emptyList()
            val scrollToTop = viewModel.scrollToTop.collectAsState()
            val currentIndex = viewModel.currentIndex.collectAsStateWithLifecycle(0)
            val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle()
            // refreshStarted is true only while a refresh begun by a pull is running.
            val refreshStarted = remember { mutableStateOf(false) }
            val pullToRefreshState = rememberPullToRefreshState()
            val refreshScope = rememberCoroutineScope()
            // viewModel.refresh() is awaited before the flag is cleared, so the indicator stays on
            // for the whole refresh.
            val onRefresh: () -> Unit = {
                refreshStarted.value = true
                refreshScope.launch {
                    viewModel.refresh()
                    refreshStarted.value = false
                }
            }
            val listState = homeViewModel.listState
            val bannerPagerState = homeViewModel.bannerPagerState
            val banners: ESBannerListDataClass? = viewModel.banners.collectAsState().value
            val bannerIndex = rememberSaveable { mutableStateOf(0) }
            val sections = homeViewModel.sections.collectAsStateWithLifecycle()
            // With no banners the list stays empty. The effect below is keyed on this list, so it
            // restarts only when the banner ids change.
            var bannerIds: List<Any?> = emptyList()
            if (banners != null) {
                bannerIds = banners.map { it.id }
            }
            // Restarts whenever bannerIds differs from the previous composition.
            LaunchedEffect(bannerIds) {
                syncBanners(viewModel, bannerIds, banners, refreshScope, bannerIndex, bannerPagerState, listState, history)
            }
            val scrollRequested = scrollToTop.value
            // Keyed on the current scroll request, so each new value of scrollToTop starts
            // scrollFeedToTop again.
            LaunchedEffect(scrollRequested) {
                scrollFeedToTop(refreshScope, scrollToTop, bannerPagerState, listState, history)
            }
            val sheetScope = rememberCoroutineScope()
            val filterSheetState = rememberModalBottomSheetState()
            val sortSheetState = rememberModalBottomSheetState()
            val showFilterSheet = viewModel.showFilterSheet.collectAsState().value
            // Opens or hides the filter sheet each time showFilterSheet changes.
            LaunchedEffect(showFilterSheet) {
                updateFilterSheet(showFilterSheet, sheetScope, viewModel, filterSheetState)
            }
            val homeListState = remember { HomeListState() }
            val contentColor = if (isSystemInDarkTheme()) Color.White else Color.Black
            // The indicator needs both the view model's refreshing state and a pull-started
            // refresh. A refresh begun elsewhere does not show it.
            PullToRefreshBox(
                isRefreshing = isRefreshing.value && refreshStarted.value,
                onRefresh = onRefresh,
                state = pullToRefreshState,
            ) {
                HomeFeed(
                    sections,
                    viewModel,
                    history,
                    lectures,
                    listState,
                    newLectureIds,
                    downloadedIds,
                    banners,
                    lectureActions,
                    onLectureClick,
                    addToPlaylistClick,
                    favorites,
                    contentColor,
                    homeListState,
                    filterSheetState,
                    sortSheetState,
                    sheetScope,
                    playerActions,
                    currentIndex,
                    selectedFilters,
                    sortOrder,
                    bannerPagerState,
                    refreshScope,
                )
            }
        }

        /**
         * Puts the library tabs on a surface that is dark gray in dark theme and light gray
         * otherwise.
         */
        @Composable
        fun LibraryTabBar(tabs: List<LibraryTab>, selectedTab: LibraryTab, onTabSelected: (LibraryTab) -> Unit) {
            Surface(color = if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray) {
                LibraryTabs(tabs, onTabSelected, selectedTab)
            }
        }

        /**
         * Shows the library tabs in a pager with a top bar, and asks for confirmation before
         * clearing everything. History, favorites and downloads start as empty lists until their
         * flows emit.
         */
        @Composable
        fun LibraryScreen(
            viewModel: LibraryViewModel = viewModel(),
            onNavigate: () -> Unit,
            onBack: () -> Unit,
        ) {
            val tabs = LibraryTab.entries.toTypedArray()
            // There is one pager page for each LibraryTab entry.
            val pagerState = rememberPagerState { tabs.size }
            val scope = rememberCoroutineScope()
            val topBarState = remember { TopBarState() }
            val history = viewModel.history.collectAsStateWithLifecycle(emptyList())
            val favorites = viewModel.favorites.collectAsStateWithLifecycle(emptyList())
            val downloads = viewModel.downloads.collectAsStateWithLifecycle(emptyList())
            val showClearDialog = remember { mutableStateOf(false) }
            // Dark theme fades from GradientStart to black. Light theme uses light gray at both
            // ends, which draws a flat color.
            val background = if (isSystemInDarkTheme()) {
                Brush.verticalGradient(listOf(GradientStart, Color.Black))
            } else {
                Brush.verticalGradient(listOf(Color.LightGray, Color.LightGray))
            }
            Box(Modifier.fillMaxSize().background(background)) {
                Scaffold(
                    topBar = { LibraryTopBar(topBarState, onBack, history, favorites, downloads, showClearDialog) },
                    containerColor = if (isSystemInDarkTheme()) Color.DarkGray else Color.LightGray,
                ) { padding ->
                    LibraryPager(padding, pagerState, tabs, scope, onBack, onNavigate, history, favorites, downloads)
                }
            }
            // The dialog is shown while showClearDialog is true. Both buttons reset the flag
            // first, so the dialog closes right away.
            if (showClearDialog.value) {
                ConfirmationDialog(
                    { showClearDialog.value = false },
                    {
                        showClearDialog.value = false
                        // onBack is called only after clearAll returns, so the screen is left only
                        // once clearing has finished.
                        scope.launch {
                            viewModel.clearAll()
                            onBack()
                        }
                    },
                    stringResource(2131886234),
                    stringResource(2131886139),
                    stringResource(2131886226),
                    stringResource(android.R.string.cancel),
                    painterResource(2131230853),
                )
            }
        }

        /**
         * Measures every child with the incoming constraints and stacks them all at the top-left
         * corner. The layout takes the widest child's width and the tallest child's height, and
         * falls back to the minimum constraints when there are no children. For example, children
         * of 100x50 and 80x120 give a 100x120 layout.
         */
        @Composable
        fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, height) {
                    // placeRelative places at (0, 0) in left-to-right layouts and mirrors the
                    // position in right-to-left ones.
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }

        /* Library internals (a Markdown renderer's plugin setup, Markwon-like; its library is not in the build and nothing calls it), out of the build:
        fun createRenderer(context: Context): Renderer {
            val renderer = Renderer(context)
            val plugins = renderer.plugins
            // RegistryPlugin is given the same list it is added to, ahead of CorePlugin and
            // ExtensionPlugin.
            plugins.add(RegistryPlugin(plugins))
            renderer.plugins.add(CorePlugin())
            renderer.plugins.add(ExtensionPlugin())
            return renderer
        }
        */

        @OptIn(ExperimentalCoroutinesApi::class)
        fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> {
            // Wraps the deferred in a ListenableFuture that is completed from the deferred's
            // completion handler. Normal completion passes on the value, a CancellationException
            // cancels the future, and any other cause fails it. The returned string is only the
            // future's debug tag.
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    when (cause) {
                        null -> completer.set(deferred.getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                "Deferred.asListenableFuture"
            }
        }

        // suspends until no pointer of the current gesture is pressed any more
        suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
            // Returns at once when no pointer in the current event is still down, so no event is
            // consumed.
            if (!currentEvent.changes.any { it.pressed }) {
                return
            }
            do {
                // Waits on the Final pass, so every other handler has seen each event before this
                // loop checks it.
                val event = awaitPointerEvent(PointerEventPass.Final)
            } while (event.changes.any { it.pressed })
        }

        /**
         * Runs block once per gesture, for as long as the caller's coroutine is active.
         */
        suspend fun PointerInputScope.repeatEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The caller's context is captured outside awaitPointerEventScope, so the loop checks
            // whether the calling coroutine is still active.
            val context = currentCoroutineContext()
            awaitPointerEventScope {
                while (context.isActive) {
                    block()
                    // The next gesture starts only after every pointer has been lifted, so a
                    // single touch cannot start block twice.
                    awaitAllPointersUp()
                }
            }
        }

        /**
         * Computes when a work item should next run, as an absolute time on the same clock as
         * lastEnqueueTime. Long.MAX_VALUE means it has no time to run.
         */
        fun calculateNextRunTime(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: BackoffPolicy,
            backoffDelayDuration: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long,
        ): Long {
            var nextRunTime = Long.MAX_VALUE
            // An override applies only to periodic work. The first period returns it unchanged.
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                return if (periodCount == 0) {
                    nextScheduleTimeOverride
                } else {
                    // Later periods may not start earlier than lastEnqueueTime + 900000. For
                    // example, an override of 100 with a lastEnqueueTime of 0 gives 900000.
                    nextScheduleTimeOverride.coerceAtLeast(900000L + lastEnqueueTime)
                }
            }
            if (isBackedOff) {
                // The backoff case is checked before the periodic case, so a backed-off periodic
                // item uses the backoff delay.
                val delay = if (backoffPolicy == BackoffPolicy.LINEAR) {
                    runAttemptCount * backoffDelayDuration
                } else {
                    // The delay doubles with each attempt. For example, a delay of 10000 on
                    // attempt 3 gives 10000 * 2^2 = 40000, where the linear policy would give
                    // 30000.
                    Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
                }
                // The delay is capped at 18000000 before it is added to the enqueue time.
                nextRunTime = delay.coerceAtMost(18000000L) + lastEnqueueTime
            } else if (isPeriodic) {
                // The first period waits for initialDelay. Each later period waits one
                // intervalDuration after the last enqueue.
                val scheduleTime = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // A flex window shifts only the first period. For example, lastEnqueueTime 1000,
                // initialDelay 0, interval 900000 and flex 300000 give 600000 + 1000 = 601000.
                nextRunTime = if (flexDuration != intervalDuration && periodCount == 0) {
                    intervalDuration - flexDuration + scheduleTime
                } else {
                    scheduleTime
                }
            } else if (lastEnqueueTime != -1L) {
                // For one-time work, a lastEnqueueTime of -1 skips this step and leaves
                // Long.MAX_VALUE.
                nextRunTime = lastEnqueueTime + initialDelay
            }
            return nextRunTime
        }

        /**
         * Throws NullPointerException with the given message when value is null, and otherwise
         * returns with no effect.
         */
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        fun equalsValue(first: Int, second: Int): Boolean {
            return first == second
        }

        // NaN sorts after every other value and equals itself
        fun compareDoubles(first: Double, second: Double): Int {
            if (first < second) {
                return -1
            }
            if (first > second) {
                return 1
            }
            // Two NaNs fail all three comparisons and reach the checks below. Because the == test
            // comes before them, -0.0 and 0.0 compare as 0.
            if (first == second) {
                return 0
            }
            // Reached only when one or both values are NaN. For example, first NaN and second 1.0
            // gives 1, and first 1.0 and second NaN gives -1.
            if (!second.isNaN()) {
                return 1
            }
            if (!first.isNaN()) {
                return -1
            }
            return 0
        }

        /**
         * Builds a black 24x24 delete icon on the first call and stores it in deleteIcon. Later
         * calls return that same instance.
         */
        fun filledDeleteIcon(): ImageVector {
            val cached = deleteIcon
            if (cached != null) {
                return cached
            }
            val builder = ImageVector.Builder(
                name = "Filled.Delete",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0F,
                viewportHeight = 24.0F,
                autoMirror = false,
            )
            // The first subpath is the bin's body, running from (6, 19) up to y = 7 with rounded
            // bottom corners.
            val path = PathBuilder()
            path.moveTo(6.0F, 19.0F)
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
            path.horizontalLineToRelative(8.0F)
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
            path.verticalLineTo(7.0F)
            path.horizontalLineTo(6.0F)
            path.verticalLineToRelative(12.0F)
            path.close()
            // The second subpath is the lid, a band between y = 4 and y = 6 with a raised handle
            // from x = 9.5 to 14.5.
            path.moveTo(19.0F, 4.0F)
            path.horizontalLineToRelative(-3.5F)
            path.lineToRelative(-1.0F, -1.0F)
            path.horizontalLineToRelative(-5.0F)
            path.lineToRelative(-1.0F, 1.0F)
            path.horizontalLineTo(5.0F)
            path.verticalLineToRelative(2.0F)
            path.horizontalLineToRelative(14.0F)
            path.verticalLineTo(4.0F)
            path.close()
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            val icon = builder.build()
            // The icon is cached only after it has been fully built, so a later call never sees a
            // partial vector.
            deleteIcon = icon
            return icon
        }
    }

    /**
     * These members have no body here, so each concrete subclass must supply them. None of the
     * companion helpers above calls them.
     */
    abstract fun isAvailableNow(): Boolean
    abstract fun isSupportedType(type: Class<*>): Boolean
    abstract fun findConstructor(type: Class<*>): Constructor<*>
    abstract fun getFieldNames(type: Class<*>): Array<String>
    abstract fun findMethod(type: Class<*>, field: Field): Method
    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>
    abstract fun applyTransformation(method: TransformationMethod): TransformationMethod
    abstract fun setVisibleState(value: Boolean)
    abstract fun setEnabledState(value: Boolean)
}
