/*
 * Adapts four calls to a two-argument function. The constructor stores a kind, up to four
 * arguments and a flags value. invoke casts p1 to the Composer and forwards the stored arguments,
 * the Composer and the adjusted flags to the function picked by kind. p2 is never read.
 */
package app.dialog

import T9.w_2
import androidx.compose.runtime.Composer
import actions.KnowledgeBaseTranscriptClick
import actions.LectureClickAction
import android.content.Context
import com.melredex.bvks.model.Lecture
import ga.e_2
import viewmodel.LectureListViewModel
import viewmodel.LecturesViewModel
import app.lecture2.PlayerViewModel
import app.lecture2.PlaylistViewModel

class DialogLambda : e_2 {

    /**
     * 0, 1 and 2 pick their own branches, and every other value falls to the lecture-list branch.
     * Only the general constructor can produce 0 or values above 2.
     */
    val kind: Int
    /**
     * The four arg fields are untyped slots whose meaning depends on kind. invoke casts them back,
     * so a mismatch between constructor and kind fails with ClassCastException only when invoked.
     */
    val firstArg: Any
    val secondArg: Any
    val thirdArg: Any
    val fourthArg: Function
    val flags1: Int

    constructor(
        lecture: Lecture,
        playerViewModel: PlayerViewModel,
        onKnowledgeBaseTranscriptClick: KnowledgeBaseTranscriptClick,
        flags1: Int
    ) {
        kind = 2
        // The modifier is fixed here rather than passed in. The kind-2 branch never reads
        // thirdArg.
        val modifier = m0.n_2.b
        firstArg = lecture
        secondArg = playerViewModel
        thirdArg = modifier
        fourthArg = onKnowledgeBaseTranscriptClick
        this.flags1 = flags1
    }

    constructor(
        viewModel: LecturesViewModel,
        onClick: ga.a_2,
        addToPlaylistClick: LectureClickAction,
        onLectureClick: LectureClickAction,
        flags1: Int
    ) {
        kind = 1
        firstArg = viewModel
        // The slot order differs from the parameter order: the plain callback goes to thirdArg and
        // the add-to-playlist action to secondArg, matching the casts in branch 1.
        thirdArg = onClick
        secondArg = addToPlaylistClick
        fourthArg = onLectureClick
        this.flags1 = flags1
    }

    /**
     * General form used for kind 0 and kinds above 2. The caller must pass the arguments in the
     * order the matching branch casts them.
     */
    constructor(
        first: Any,
        second: Any,
        third: Function,
        fourth: Function,
        flags1: Int,
        kind: Int
    ) {
        this.kind = kind
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
        this.flags1 = flags1
    }

    override fun invoke(p1: Any?, p2: Any?): Any =
        when (kind) {

            0 -> {
                val composer = p1 as Composer
                val functionContext = firstArg as Context
                val playlistViewModel = secondArg as PlaylistViewModel
                val onDismissRequest = thirdArg as ga.a_2
                val onPlaylistCreated = fourthArg as ga.a_2
                // Each branch sets the lowest bit of flags1 before passing it through Z.e_2.h0.
                // For example, 4 becomes 5, and 5 stays 5.
                val flags = Z.e_2.h0(flags1 or 1)
                a.a_2.c(
                    functionContext,
                    playlistViewModel,
                    onDismissRequest,
                    onPlaylistCreated,
                    composer,
                    flags
                )
                w_2.a
            }

            1 -> {
                val composer = p1 as Composer
                val addToPlaylistClick = secondArg as LectureClickAction
                val onLectureClick = fourthArg as LectureClickAction
                val flags = Z.e_2.h0(flags1 or 1)
                com.google.common.util.concurrent.q_2.b(
                    firstArg as LecturesViewModel,
                    thirdArg as ga.a_2,
                    addToPlaylistClick,
                    onLectureClick,
                    composer,
                    flags
                )
                w_2.a
            }

            2 -> {
                val composer = p1 as Composer
                val playerViewModel = secondArg as PlayerViewModel
                val onKnowledgeBaseTranscriptClick = fourthArg as KnowledgeBaseTranscriptClick
                val flags = Z.e_2.h0(flags1 or 1)
                com.google.common.util.concurrent.q_2.h(
                    firstArg as Lecture,
                    playerViewModel,
                    onKnowledgeBaseTranscriptClick,
                    composer,
                    flags
                )
                w_2.a
            }

            else -> {
                val composer = p1 as Composer
                val viewModel = firstArg as LectureListViewModel
                // The list is cast with a star projection, so its element types are not checked
                // here.
                val lectures = secondArg as List<*>
                val onLectureClick = thirdArg as ga.c_2
                val addToPlaylistClick = fourthArg as ga.c_2
                val flags = Z.e_2.h0(flags1 or 1)
                com.bumptech.glide.c_2.h(
                    viewModel,
                    lectures,
                    onLectureClick,
                    addToPlaylistClick,
                    composer,
                    flags
                )
                w_2.a
            }
        }
}
