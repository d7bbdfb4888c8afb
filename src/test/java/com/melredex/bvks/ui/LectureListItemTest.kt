/*
 * Defines sampleLecture, the fixed lecture shared by this package's card and list tests. It also
 * tests LectureListItem with an anonymous LectureListState. show renders the item in a chosen
 * mode, and the tests check text, the thumbnail tap and the selection checkbox. Thumbnail taps
 * land in selected, and checkbox toggles land in toggled.
 */
package com.melredex.bvks.ui

import testing.withComposeHost
import org.junit.rules.TestRule
import app.lecture.ui.LectureListItem
import app.lecture.ui.LectureListState
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOn
import app.player.PlaybackStatus
import com.melredex.bvks.model.Lecture
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Each call returns a new instance. The values drive assertions elsewhere: id 7 matches the stored
 * current_lecture. 3725 s renders as 1:02:05. 1,700,000,000,000 ms is 14 November 2023 in UTC.
 * listens 12 renders as "12 listens", and count 3 as "# 3" in compact lists.
 */
fun sampleLecture() = Lecture().apply {
    id = 7; name = "The Soul Is Eternal"; mediaLength = 3725; date = Date(1_700_000_000_000); listens = 12; count = 3
}

@RunWith(RobolectricTestRunner::class)
class LectureListItemTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    private val lecture = sampleLecture()
    /**
     * Receives the lecture when its thumbnail is tapped.
     */
    private val selected = mutableStateOf<Lecture?>(null)
    /**
     * Collects every lecture passed to toggleSelection.
     */
    private val toggled = mutableListOf<Lecture>()

    /**
     * Renders one item with the given mode. UTC keeps the date at 2023/11/14, and compact also
     * sets version to "v2".
     */
    private fun show(selectionMode: Boolean, compact: Boolean) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val state = object : LectureListState {
            override val hasLeadingButton = false
            override val isCompact = compact
            override val version = if (compact) "v2" else ""
            // A downloads view model built over an empty list.
            override val viewModel = testing.DownloadsList().viewModel(emptyList())
            override fun toggleSelection(lecture: Lecture) { toggled += lecture }
        }
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                Column {
                    // LectureListItem returns a Column-scoped function that is invoked with this.
                    // The yyyy/MM/dd format passed here is why the date reads 2023/11/14.
                    LectureListItem(
                        Modifier, state, selectionMode, listOf(lecture), lecture, selected,
                        mutableStateOf(PlaybackStatus.STOPPED), mutableStateOf(null), Ref.IntRef(),
                        mutableStateOf(emptyList()), SimpleDateFormat("yyyy/MM/dd", Locale.US), {}, {},
                        mutableStateOf(false)
                    )(this)
                }
            }
        }
    }

    @Test
    fun showsTheLectureAndItsThumbnailSelectsIt() {
        show(selectionMode = false, compact = false)
        compose.onNodeWithText("The Soul Is Eternal").assertExists()
        compose.onNodeWithText("1:02:05").assertExists()
        compose.onNodeWithText("2023/11/14").assertExists()
        compose.onNodeWithText("12 listens").assertExists()
        // The count is not shown when the list is not compact.
        compose.onNodeWithText("# 3").assertDoesNotExist()
        // The first clickable node is the thumbnail.
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(lecture, selected.value)
    }

    @Test
    fun selectionModeChecksTheSelectedLectureAndCompactListsShowTheCount() {
        show(selectionMode = true, compact = true)
        compose.onNodeWithText("# 3").assertExists()
        // The checkbox is on because the lecture is in the passed selection list. One click calls
        // toggleSelection exactly once with it.
        compose.onNode(isToggleable()).assertIsOn().performClick()
        assertEquals(listOf(lecture), toggled)
    }
}
