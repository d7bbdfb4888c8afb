/*
 * Holds a complete argument set for b_2.b. Each time it is invoked with a Composer, it forwards
 * those arguments unchanged together with that composer, so the same call can be repeated later
 * with a fresh composer. The flags argument of invoke is ignored; only the two captured flag words
 * are passed on, each through Z.e_2.h0.
 */
package app.screens

import android.support.v4.media.session.b_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.model.PlaylistDetails
import app.lecture.ui.NavigationAction
import app.lecture.ui.NavigationAction2
import app.lecture.ui.NavigationCallback
import app.player.ScreenSource

internal class LecturePagerScreen(
    private val fragmentType: ScreenSource,
    private val pagerState: PagerState,
    private val pages: Array<BrowserItemFactory>,
    private val modifier: Modifier,
    private val navController: NavController,
    private val isFab: Boolean,
    private val showTopBar: Boolean,
    private val addToPlaylistClick: NavigationAction,
    private val playlistDetails: PlaylistDetails,
    private val onLectureClick: Function1<Lecture, Unit>,
    private val onPlaylistClick: Function1<PlaylistDetails, Unit>,
    private val onPlaylistCreated: Function0<Unit>,
    private val onPlaylistDismissed: Function0<Unit>,
    private val learnMoreClick: NavigationAction2,
    private val onKnowledgeBaseTranscriptClick: NavigationCallback,
    private val onKnowledgeBaseBookClick: NavigationCallback,
    private val onBannerClick: NavigationAction,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * changedFlags gets bit 1 set before conversion and changedFlags2 does not; for example,
     * changedFlags 6 becomes 7 before Z.e_2.h0 is applied.
     */
    override fun invoke(composer: Composer, flags: Int) {
        b_2.b(
            fragmentType,
            pagerState,
            pages,
            modifier,
            navController,
            isFab,
            showTopBar,
            addToPlaylistClick,
            playlistDetails,
            onLectureClick,
            onPlaylistClick,
            onPlaylistCreated,
            onPlaylistDismissed,
            learnMoreClick,
            onKnowledgeBaseTranscriptClick,
            onKnowledgeBaseBookClick,
            onBannerClick,
            composer,
            Z.e_2.h0(changedFlags or 1),
            Z.e_2.h0(changedFlags2)
        )
    }
}
