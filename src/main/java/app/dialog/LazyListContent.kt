/*
 * Fills a LazyListScope in one of two ways chosen by the constructor. Kind 0 adds a single item
 * whose content is a LazyListContent0, built from the playlist form's three text states, the
 * dismiss and created callbacks, the context and the playlist view model. Kind 1 passes the
 * paragraph count and one ParagraphItemContent holding the transcript view model and screen
 * states. Fields are reused between kinds, so their names fit only kind 0.
 */
package app.dialog

import A.y_2
import T9.w_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import ga.c_2
import kotlin.jvm.internal.t
import transcript.ParagraphItemContent
import app.lecture2.PlaylistViewModel
import viewmodel.TranscriptViewModel

class LazyListContent : c_2 {

    /**
     * 0 selects the playlist form, and any other value selects the transcript branch.
     */
    val kind: Int
    val titleState: MutableState
    val categoryState: MutableState
    val descriptionState: MutableState
    /**
     * Typed Any because kind 1 stores the paragraph state here. Likewise, onPlaylistCreated holds
     * the edit index, and extraD and extraE hold the view model and transcript data.
     */
    val onDismissRequest: Any
    val onPlaylistCreated: Any
    val extraD: Any
    val extraE: Any

    constructor(
        titleState: MutableState,
        categoryState: MutableState,
        descriptionState: MutableState,
        onDismissRequest: ga.a_2,
        context: Context,
        playlistViewModel: PlaylistViewModel,
        onPlaylistCreated: ga.a_2
    ) {
        kind = 0
        this.titleState = titleState
        this.categoryState = categoryState
        this.descriptionState = descriptionState
        this.onDismissRequest = onDismissRequest
        extraD = context
        extraE = playlistViewModel
        this.onPlaylistCreated = onPlaylistCreated
    }

    /** For the transcript list the shared fields hold the paragraph list, edit index, view model and screen states. */
    constructor(
        paragraphs: MutableState,
        suggestEditOriginalTextIndex: t,
        transcriptViewModel: TranscriptViewModel,
        suggestModeEnabled: MutableState,
        showSuggestEditDialog: MutableState,
        transcriptDataClass: MutableState,
        showPlayer: MutableState
    ) {
        kind = 1
        // This mapping must match the casts in the else branch of invoke. That branch reads the
        // paragraphs from onDismissRequest and the index from onPlaylistCreated.
        onDismissRequest = paragraphs
        onPlaylistCreated = suggestEditOriginalTextIndex
        extraD = transcriptViewModel
        titleState = suggestModeEnabled
        categoryState = showSuggestEditDialog
        extraE = transcriptDataClass
        descriptionState = showPlayer
    }

    override fun invoke(p1: Any?): Any {
        val content = p1 as LazyListScope
        when (kind) {
            0 -> {
                val functionTitleState = titleState
                val functionCategoryState = categoryState
                val functionDescriptionState = descriptionState
                val onDismissRequest2 = onDismissRequest as ga.a_2
                val context2 = extraD as Context
                val onPlaylistCreated2 = onPlaylistCreated as ga.a_2
                val playlistViewModel2 = extraE as PlaylistViewModel
                // The states are passed as the same objects, not as their current values, so the
                // item can read and write them later.
                val item = LazyListContent0(
                        functionTitleState,
                        functionCategoryState,
                        functionDescriptionState,
                        onDismissRequest2,
                        context2,
                        playlistViewModel2,
                        onPlaylistCreated2,
                        0
                )
                y_2.s(content, h0.a_2(1126489779, item, true))
            }

            else -> {
                // The paragraph state's value must be a List. Its size when invoke runs is passed
                // as the item count, for example 12 for 12 paragraphs.
                val paragraphs = onDismissRequest as State
                val suggestEditOriginalTextIndex = onPlaylistCreated as t
                y_2.u(
                    content,
                    (paragraphs.value as List<*>).size,
                    null,
                    h0.a_2(
                        1485353628,
                        ParagraphItemContent(
                            paragraphs as MutableState,
                            suggestEditOriginalTextIndex,
                            extraD as TranscriptViewModel,
                            titleState, // suggestModeEnabled
                            categoryState, // showSuggestEditDialog
                            extraE as MutableState, // transcriptDataClass
                            descriptionState // showPlayer
                        ),
                        true
                    ),
                    6
                )
            }
        }
        return w_2.a
    }
}
