/*
 * Renders the lecture card forms inside AppTheme with a DownloadsViewModel from AppDeps, using
 * sampleLecture's fixed values. Tapped callbacks append a label to a list, so each test checks
 * both which callbacks fired and in what order. The selection test instead reads the view model's
 * selectedState after each checkbox toggle.
 */
package com.melredex.bvks.ui

import testing.withComposeHost
import org.junit.rules.TestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.lecture.card.LectureCard
import app.lecture2.DownloadsViewModel
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The lecture card (LectureCard around LectureComposable's card form), as the lecture lists show it. */
@RunWith(RobolectricTestRunner::class)
class LectureCardTest {
    private val compose = createComposeRule()
    /**
     * Chains the host setup with the compose rule so each test renders inside it.
     */
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun cardShowsTitleDurationAndDateAndItsClickAndMenuReachTheCallbacks() {
        // Uses UTC so sampleLecture's date of 1,700,000,000,000 ms (22:13:20 UTC on 14 November
        // 2023) renders as 14/11/2023. In a zone far enough east, it would fall on the 15th.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val viewModel = AppDeps().viewModel<DownloadsViewModel>()
        val calls = mutableListOf<String>()
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                // Selection mode is off (false, null); the selection test passes true and a list
                // holding the lecture. The last three lambdas are the open, playlist and remove
                // callbacks.
                LectureCard(Modifier, viewModel, sampleLecture(), false, null,
                    { calls += "open" }, { calls += "playlist" }, { calls += "remove" })
            }
        }
        compose.onNodeWithText("The Soul Is Eternal").assertExists()
        // mediaLength is 3725 seconds, which is 1 h 2 min 5 s.
        compose.onNodeWithText("1:02:05").assertExists()
        compose.onNodeWithText("14/11/2023").assertExists()

        // The clickable node whose text includes the title opens the lecture.
        compose.onNode(hasClickAction() and hasText("The Soul Is Eternal", substring = true)).performClick()
        for (entry in listOf("Add to playlist", "Remove lecture")) {
            // The other clickable node is the menu button. It is clicked again before each entry
            // is picked.
            compose.onNode(hasClickAction() and hasText("The Soul Is Eternal", substring = true).not()).performClick()
            compose.onNodeWithText(entry).performClick()
        }
        // Each action reached its own callback exactly once, in the order performed.
        assertEquals(listOf("open", "playlist", "remove"), calls)
    }

    @Test
    fun inSelectionModeTheCheckboxTogglesTheLectureInTheSelection() {
        val viewModel = AppDeps().viewModel<DownloadsViewModel>()
        val lecture = sampleLecture()
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                LectureCard(Modifier, viewModel, lecture, true, listOf(lecture), {}, {}, null)
            }
        }
        // The checkbox starts on because the lecture is in the passed selection list. The first
        // click leaves the view model's selection holding the lecture, and the second empties it.
        compose.onNode(isToggleable()).assertIsOn().performClick()
        // runOnIdle reads the state only after the click has been processed.
        compose.runOnIdle { assertEquals(listOf(lecture), viewModel.selectedState.value) }
        compose.onNode(isToggleable()).performClick()
        compose.runOnIdle { assertEquals(emptyList<Any>(), viewModel.selectedState.value) }
    }

    /** LectureUiUtils' card (the filter file's shared card): its duration; a tap and its menu reach the callbacks, its info icon the details. */
    @Test
    fun theSharedCardOfLectureUiUtilsShowsTheLectureAndReachesItsCallbacks() {
        val viewModel = AppDeps().viewModel<DownloadsViewModel>()
        val calls = mutableListOf<String>()
        // lectureCard takes the current composer and an int as its last two arguments. It is
        // therefore wrapped in a composable lambda that supplies them from inside composition.
        val card: @androidx.compose.runtime.Composable () -> Unit = {
            app.lecture.filter.LectureUiUtils.lectureCard(Modifier, viewModel, sampleLecture(), { calls += "open" }, { calls += "menu" }, {},
                androidx.compose.runtime.currentComposer, 0)
        }
        compose.setContent { theme.AppTheme(darkTheme = false, dynamicColor = false) { card() } }
        // The duration text lies inside the card's clickable area, so clicking it opens the
        // lecture.
        compose.onNodeWithText("1:02:05").performClick()
        compose.onNode(androidx.compose.ui.test.hasContentDescription("More")).performClick()
        assertEquals(listOf("open", "menu"), calls)
        // Details opens the info view without calling either callback; the list was already
        // checked at that point.
        compose.onNode(androidx.compose.ui.test.hasContentDescription("Details")).performClick()
        compose.onNodeWithText("Lecture info").assertExists()
    }
}
