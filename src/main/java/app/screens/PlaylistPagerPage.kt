/*
 * Composes one pager page and, for the chosen screen, obtains its view model, wraps the page's
 * callbacks and hands them to a per-screen content function. Six branches write the view model
 * they obtain into lectureListViewModel. That same MutableState is given to the selection and
 * click handlers, PlaylistDetailsContent and KnowledgeBasePage.results, so what those see depends
 * on which branch last wrote it. Handlers live in the composer's remembered slots and are rebuilt
 * only when the select or callback reference changes. Every branch opens and closes its own
 * replace group, and those start and end calls must stay paired.
 */
package app.screens

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture.ui.NavigationCallback
import androidx.navigation.NavController
import app.player.ScreenSource
import app.theme.Theme
import t0.h
import t0.i
import app.ui.DownloadsContent
import app.ui.FilteredLecturesContent
import app.ui.LectureListContent
import app.util.CommonUtils2
import app.lecture2.DownloadsViewModel
import app.viewmodel.FilteredLecturesViewModel
import app.viewmodel.LectureListViewModel
import app.viewmodel.LecturesViewModel
import app.viewmodel.PlaylistsViewModel
import app.viewmodel.RecentLecturesViewModel
import app.viewmodel.SourceLecturesViewModel
import com.melredex.bvks.model.PlaylistDetails

// Content of one HorizontalPager page: chosen by the tab at that position, the first tab also by the screen source.
class PlaylistPagerPage(
    private val tabs: Array<PlaylistTab>,
    private val source: ScreenSource,
    private val onLectureSelected: Function1<Any?, Any?>,
    private val onLectureAction: NavigationCallback,
    private val onNavigate: NavigationCallback,
    private val navigator: NavController,
    private val onPlaylistAction: NavigationAction,
    private val onPrimaryAction: NavigationAction2,
    private val onSecondaryAction: NavigationAction2,
    private val lectureListViewModel: MutableState<Any?>,
    private val lectureListContentState: MutableState<Any?>,
    private val lectureListContentState2: MutableState<Any?>,
    private val lectureListContentState3: MutableState<Any?>,
    private val isPlaying: Boolean,
    private val sessionDetails: PlaylistDetails?,
    private val onBack: Function1<Any?, Any?>,
    private val isEditable: Boolean,
    private val onHeaderAction: Function0<Any?>,
    private val onHeaderSecondaryAction: Function0<Any?>
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    /**
     * Renders the page at index page. The tab's ordinal picks the branch, and for tab ordinal 0
     * the screen source's ordinal picks again. Tab ordinals outside 0..4 throw
     * NoWhenBranchMatchedException. Source ordinals other than 0, 1, 2, 5 and 6 render nothing.
     * The unchecked casts rely on each remembered slot holding the handler type written into it by
     * the same group.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Indexes tabs directly by page, so a page at or past tabs.size throws
        // ArrayIndexOutOfBoundsException. For example, page 3 with three tabs fails here.
        val ordinal = tabs[page].ordinal
        // rememberedValue returns Composer.Empty for a slot not yet written, so each remember
        // block below compares against it with === to detect a fresh slot.
        val empty = Composer.Empty
        // callback and select are the references passed to composer.changed, so whether a handler
        // is rebuilt depends on their identity.
        val callback = onLectureAction
        val select = onLectureSelected
        val viewModelState = lectureListViewModel
        // Example: a tab with ordinal 0 and a source with ordinal 5 runs the
        // FilteredLecturesViewModel branch, while a tab with ordinal 3 runs the downloads branch.
        when (ordinal) {
            0 -> {
                // Each source branch inside this group has its own key, so when the source
                // changes, the slots of the previous branch are discarded rather than reused by
                // the new one.
                composer.startReplaceGroup(-208591039)
                when (source.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-208667330)
                        composer.startReplaceableGroup(1890788296)
                        // If the lookup yields null, the page throws IllegalStateException with
                        // this message before any view model is requested.
                        val owner = n2.b_2.a(composer) ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                        val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                        composer.startReplaceableGroup(1729797275)
                        // Owners implementing HasDefaultViewModelProviderFactory supply their
                        // default creation extras; any other owner gets CreationExtras.Empty.
                        val extras = if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val created = androidx.datastore.preferences.protobuf.i0.R(
                            LecturesViewModel::class.java,
                            owner,
                            factory,
                            extras,
                            composer
                        )
                        // These two end calls close the replaceable groups opened before the owner
                        // lookup and before the extras choice, in reverse order.
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        // Writes the view model into the shared state first, so the read below and
                        // the handler built after it both use this state.
                        viewModelState.value = created as LecturesViewModel
                        // Reads the slot back as LectureListViewModel. The cast and !! depend on
                        // the value just assigned, which is non-null.
                        val value = (viewModelState.value as LectureListViewModel?)!!
                        composer.startReplaceGroup(270370590)
                        val selectChanged = composer.changed(select)
                        var selectHandler = composer.rememberedValue()
                        // Worked case: on first composition the slot holds Composer.Empty, so a
                        // TabSelectHandler is stored. On a later pass with the same select,
                        // changed is false and the stored handler is reused. A new select lambda
                        // makes changed true and rebuilds it.
                        if (selectChanged || selectHandler === empty) {
                            // The handler captures the state object itself, not its current value.
                            // Its last argument is 0 here and 1 in the source-2 branch.
                            selectHandler = TabSelectHandler(select, viewModelState, 0)
                            composer.updateRememberedValue(selectHandler)
                        }
                        val onSelect = selectHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(270376329)
                        val callbackChanged = composer.changed(callback)
                        var actionHandler = composer.rememberedValue()
                        if (callbackChanged || actionHandler === empty) {
                            // The adapter's first argument differs in each branch, from 16 to 21
                            // across this method, while every adapter wraps the same callback.
                            actionHandler = CallbackAdapter(18, callback)
                            composer.updateRememberedValue(actionHandler)
                        }
                        val onAction = actionHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        // This action is built on every pass without remember, so LectureList
                        // receives a new instance at each recomposition.
                        val openAction = NavigationAction(navigator, 15)
                        LectureListContent.LectureList(value, onSelect, onAction, onNavigate, openAction, composer, 8)
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(-205538376)
                        // The color passed below switches on Theme.useDarkColors, so it follows
                        // the theme at each recomposition.
                        val color = if (Theme.useDarkColors(composer)) Color.h else Color.i
                        val modifier = m0.n_2.b
                        // Unlike source 0, this branch fetches no view model and remembers no
                        // handler. PlaylistDetailsContent receives the raw select and callback
                        // plus all four shared MutableState slots.
                        V.v3_2.a(
                            modifier,
                            null,
                            color,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            h0.b_2.c(
                                -1068652083,
                                PlaylistDetailsContent(
                                    isPlaying,
                                    sessionDetails,
                                    select,
                                    callback,
                                    onBack,
                                    isEditable,
                                    onHeaderAction,
                                    onHeaderSecondaryAction,
                                    viewModelState,
                                    lectureListContentState,
                                    lectureListContentState2,
                                    lectureListContentState3
                                ),
                                composer
                            ),
                            composer,
                            12582918,
                            122
                        )
                        composer.endReplaceGroup()
                    }

                    2 -> {
                        // Two lookups of SourceLecturesViewModel follow. The first result goes
                        // into the shared state; the second is kept locally and is the one
                        // rendered.
                        composer.startReplaceGroup(-207538527)
                        composer.startReplaceableGroup(1890788296)
                        val owner = n2.b_2.a(composer) ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                        val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                        composer.startReplaceableGroup(1729797275)
                        val extras = if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val created = androidx.datastore.preferences.protobuf.i0.R(
                            SourceLecturesViewModel::class.java,
                            owner,
                            factory,
                            extras,
                            composer
                        )
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        // The result is cast before the state is written, so a returned object of
                        // another type throws ClassCastException and leaves the state unchanged.
                        viewModelState.value = created as SourceLecturesViewModel
                        composer.startReplaceableGroup(1890788296)
                        val owner2 = n2.b_2.a(composer) ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                        val factory2 = com.google.common.util.concurrent.q_2.x(owner2, composer)
                        composer.startReplaceableGroup(1729797275)
                        val extras2 = if (owner2 is HasDefaultViewModelProviderFactory) {
                            owner2.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val created2 = androidx.datastore.preferences.protobuf.i0.R(
                            SourceLecturesViewModel::class.java,
                            owner2,
                            factory2,
                            extras2,
                            composer
                        )
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        val viewModel = created2 as SourceLecturesViewModel
                        composer.startReplaceGroup(270407996)
                        val selectChanged = composer.changed(select)
                        var selectHandler = composer.rememberedValue()
                        // Same remember rule as source 0, keyed only on select; this handler's
                        // last argument is 1.
                        if (selectChanged || selectHandler === empty) {
                            selectHandler = TabSelectHandler(select, viewModelState, 1)
                            composer.updateRememberedValue(selectHandler)
                        }
                        val onSelect = selectHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(270418633)
                        val callbackChanged = composer.changed(callback)
                        var actionHandler = composer.rememberedValue()
                        if (callbackChanged || actionHandler === empty) {
                            actionHandler = CallbackAdapter(20, callback)
                            composer.updateRememberedValue(actionHandler)
                        }
                        val onAction = actionHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        // Receives the locally held view model from the second lookup, not the
                        // value read from the shared state.
                        com.bumptech.glide.c_2.i(viewModel, onSelect, onAction, composer, 8)
                        composer.endReplaceGroup()
                    }

                    5 -> {
                        // In this branch the view model is stored in the shared state, looked up
                        // again for rendering, and paired with a two-argument click handler.
                        composer.startReplaceGroup(-206773106)
                        composer.startReplaceableGroup(1890788296)
                        val owner = n2.b_2.a(composer) ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                        val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                        composer.startReplaceableGroup(1729797275)
                        val extras = if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val created = androidx.datastore.preferences.protobuf.i0.R(
                            FilteredLecturesViewModel::class.java,
                            owner,
                            factory,
                            extras,
                            composer
                        )
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        // Stores into the same slot that source 0 uses, replacing any view model
                        // an earlier branch left there.
                        viewModelState.value = created as FilteredLecturesViewModel
                        composer.startReplaceableGroup(1890788296)
                        val owner2 = n2.b_2.a(composer) ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                        val factory2 = com.google.common.util.concurrent.q_2.x(owner2, composer)
                        composer.startReplaceableGroup(1729797275)
                        val extras2 = if (owner2 is HasDefaultViewModelProviderFactory) {
                            owner2.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        }
                        val created2 = androidx.datastore.preferences.protobuf.i0.R(
                            FilteredLecturesViewModel::class.java,
                            owner2,
                            factory2,
                            extras2,
                            composer
                        )
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        val viewModel = created2 as FilteredLecturesViewModel
                        composer.startReplaceGroup(270432439)
                        val selectChanged = composer.changed(select)
                        var clickHandlers = composer.rememberedValue()
                        // Only select is checked here. The four MutableState objects the handler
                        // captures are not compared, so a pass with different state objects but
                        // the same select keeps the old handler.
                        if (selectChanged || clickHandlers === empty) {
                            // onLectureSelected and lectureListViewModel are the same references
                            // as select and viewModelState. The last argument is 2 here, 1 for
                            // recent lectures and 0 for downloads.
                            clickHandlers = ClickHandlers(
                                onLectureSelected,
                                lectureListContentState,
                                lectureListContentState2,
                                lectureListViewModel,
                                lectureListContentState3,
                                2
                            )
                            composer.updateRememberedValue(clickHandlers)
                        }
                        // The remembered slot is read as a two-argument function, in contrast to
                        // the one-argument select handlers of sources 0 and 2.
                        val onClick = clickHandlers as Function2<Any?, Any?, Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(270456809)
                        val callbackChanged = composer.changed(callback)
                        var actionHandler = composer.rememberedValue()
                        if (callbackChanged || actionHandler === empty) {
                            actionHandler = CallbackAdapter(21, callback)
                            composer.updateRememberedValue(actionHandler)
                        }
                        val onAction = actionHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        FilteredLecturesContent.FilteredLectures(viewModel, onClick, onAction, composer, 8)
                        composer.endReplaceGroup()
                    }

                    // Source 6 fetches no view model and leaves the shared state untouched. Only
                    // the action adapter is remembered.
                    6 -> {
                        composer.startReplaceGroup(-207866755)
                        composer.startReplaceGroup(270394281)
                        val callbackChanged = composer.changed(callback)
                        var actionHandler = composer.rememberedValue()
                        if (callbackChanged || actionHandler === empty) {
                            actionHandler = CallbackAdapter(19, callback)
                            composer.updateRememberedValue(actionHandler)
                        }
                        val onAction = actionHandler as Function1<Any?, Any?>
                        composer.endReplaceGroup()
                        // SourceOptions gets select unwrapped, so a new select from the caller
                        // reaches it directly at the next recomposition.
                        CommonUtils2.SourceOptions(select, onAction, composer, 0)
                        composer.endReplaceGroup()
                    }

                    else -> {
                        // Any other source ordinal lands here. An empty group is opened and
                        // closed, so nothing is drawn and the group calls stay paired.
                        composer.startReplaceGroup(-202787839)
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
            }

            1 -> {
                // Playlists tab: the view model goes to the shared state, is fetched again, and is
                // passed on with the navigator and the three navigation actions. No handler is
                // remembered in this branch.
                composer.startReplaceGroup(-202685849)
                composer.startReplaceableGroup(1890788296)
                val owner = n2.b_2.a(composer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val created = androidx.datastore.preferences.protobuf.i0.R(
                    PlaylistsViewModel::class.java,
                    owner,
                    factory,
                    extras,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Writing here replaces whatever a tab-0 branch stored, since every tab shares
                // this one state object.
                viewModelState.value = created as PlaylistsViewModel
                composer.startReplaceableGroup(1890788296)
                val owner2 = n2.b_2.a(composer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val factory2 = com.google.common.util.concurrent.q_2.x(owner2, composer)
                composer.startReplaceableGroup(1729797275)
                val extras2 = if (owner2 is HasDefaultViewModelProviderFactory) {
                    owner2.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val created2 = androidx.datastore.preferences.protobuf.i0.R(
                    PlaylistsViewModel::class.java,
                    owner2,
                    factory2,
                    extras2,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The playlist content receives this locally looked-up instance, not the state's
                // value.
                val viewModel = created2 as PlaylistsViewModel
                androidx.datastore.preferences.protobuf.i0.e(
                    viewModel,
                    navigator,
                    onPlaylistAction,
                    onPrimaryAction,
                    onSecondaryAction,
                    composer,
                    72
                )
                composer.endReplaceGroup()
            }

            2 -> {
                // Recent-lectures tab: same shape as the downloads tab below, with a ClickHandlers
                // last argument of 1 and an adapter argument of 17.
                composer.startReplaceGroup(-201201817)
                composer.startReplaceableGroup(1890788296)
                val owner = n2.b_2.a(composer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val created = androidx.datastore.preferences.protobuf.i0.R(
                    RecentLecturesViewModel::class.java,
                    owner,
                    factory,
                    extras,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // After this write, KnowledgeBasePage.results and the handlers built in other
                // branches read this view model from the state until another branch overwrites it.
                viewModelState.value = created as RecentLecturesViewModel
                composer.startReplaceableGroup(1890788296)
                val owner2 = n2.b_2.a(composer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val factory2 = com.google.common.util.concurrent.q_2.x(owner2, composer)
                composer.startReplaceableGroup(1729797275)
                val extras2 = if (owner2 is HasDefaultViewModelProviderFactory) {
                    owner2.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val created2 = androidx.datastore.preferences.protobuf.i0.R(
                    RecentLecturesViewModel::class.java,
                    owner2,
                    factory2,
                    extras2,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = created2 as RecentLecturesViewModel
                composer.startReplaceGroup(270610921)
                val selectChanged = composer.changed(select)
                var clickHandlers = composer.rememberedValue()
                // Rebuilt on first composition or when select changes; otherwise the handler
                // stored on the earlier pass is reused.
                if (selectChanged || clickHandlers === empty) {
                    clickHandlers = ClickHandlers(
                        onLectureSelected,
                        lectureListContentState,
                        lectureListContentState2,
                        lectureListViewModel,
                        lectureListContentState3,
                        1
                    )
                    composer.updateRememberedValue(clickHandlers)
                }
                val onClick = clickHandlers as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(270627709)
                val callbackChanged = composer.changed(callback)
                var actionHandler = composer.rememberedValue()
                if (callbackChanged || actionHandler === empty) {
                    actionHandler = CallbackAdapter(17, callback)
                    composer.updateRememberedValue(actionHandler)
                }
                val onAction = actionHandler as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // Both handlers come from remembered slots, so with unchanged select and callback
                // the same instances are passed at every recomposition.
                com.google.common.util.concurrent.r_2.a(viewModel, onClick, onAction, composer, 8)
                composer.endReplaceGroup()
            }

            3 -> {
                // Downloads tab: the view model both lands in the shared state and is looked up
                // again for DownloadsContent.Downloads. ClickHandlers gets 0 and the adapter gets
                // 16.
                composer.startReplaceGroup(-202130112)
                composer.startReplaceableGroup(1890788296)
                val owner = n2.b_2.a(composer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val factory = com.google.common.util.concurrent.q_2.x(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val created = androidx.datastore.preferences.protobuf.i0.R(
                    DownloadsViewModel::class.java,
                    owner,
                    factory,
                    extras,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                viewModelState.value = created as DownloadsViewModel
                composer.startReplaceableGroup(1890788296)
                val owner2 = n2.b_2.a(composer) ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )
                val factory2 = com.google.common.util.concurrent.q_2.x(owner2, composer)
                composer.startReplaceableGroup(1729797275)
                val extras2 = if (owner2 is HasDefaultViewModelProviderFactory) {
                    owner2.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                val created2 = androidx.datastore.preferences.protobuf.i0.R(
                    DownloadsViewModel::class.java,
                    owner2,
                    factory2,
                    extras2,
                    composer
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val viewModel = created2 as DownloadsViewModel
                composer.startReplaceGroup(270581193)
                val selectChanged = composer.changed(select)
                var clickHandlers = composer.rememberedValue()
                // Same rebuild rule as the other click handlers: a new select or a fresh slot
                // creates it, and the captured states are not compared.
                if (selectChanged || clickHandlers === empty) {
                    clickHandlers = ClickHandlers(
                        onLectureSelected,
                        lectureListContentState,
                        lectureListContentState2,
                        lectureListViewModel,
                        lectureListContentState3,
                        0
                    )
                    composer.updateRememberedValue(clickHandlers)
                }
                val onClick = clickHandlers as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(270597981)
                val callbackChanged = composer.changed(callback)
                var actionHandler = composer.rememberedValue()
                if (callbackChanged || actionHandler === empty) {
                    actionHandler = CallbackAdapter(16, callback)
                    composer.updateRememberedValue(actionHandler)
                }
                val onAction = actionHandler as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // Receives the second lookup's instance and the two remembered handlers.
                DownloadsContent.Downloads(viewModel, onClick, onAction, composer, 8)
                composer.endReplaceGroup()
            }

            // The knowledge base: its search results in the Transcripts / Books pager.
            4 -> {
                composer.startReplaceGroup(-206310224)
                // This branch neither looks up nor writes a view model. It passes the shared state
                // as is, so it holds whatever was last stored in it.
                KnowledgeBasePage.results(viewModelState, navigator, callback, onNavigate, composer, 0)
                composer.endReplaceGroup()
            }

            else -> {
                // The group is closed before throwing, so the start and end calls stay paired on
                // this path too.
                composer.startReplaceGroup(270366372)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
