/*
 * Renders LectureContentLambda in two forms inside one Column, all on a 1000dp-tall screen. The
 * card form is invoked with the Column's scope, and the list form with zero padding in a 400dp
 * box. Callbacks append labels, and the list's selected-lecture and confirm states are hoisted so
 * the test can read them. Whether a tap opens directly or asks first depends on the
 * current_lecture preference, which the test changes midway.
 */
package com.melredex.bvks.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.lecture.ui.LectureContentLambda
import app.lecture2.HomeViewModel
import app.player.PlaybackStatus
import app.player.PreferenceStore
import com.melredex.bvks.model.Lecture
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.withComposeHost
import java.util.TimeZone

/** LectureContentLambda's card content (mode 0) and its scaffold lecture list (mode 1) over the home view model. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class LectureContentLambdaTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun cardContentAndListShowTheLectureAndReachTheirCallbacks() {
        // UTC makes sampleLecture's date render as 14/11/2023.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val viewModel = AppDeps().viewModel<HomeViewModel>()
        // id 8 and a new name keep the card's nodes apart from the listed lecture (id 7). Only the
        // listed lecture's text contains "The Soul Is Eternal".
        val card = sampleLecture().apply { id = 8; name = "Card Lecture" }
        val listed = sampleLecture()
        val calls = mutableListOf<String>()
        val selected = mutableStateOf<Lecture?>(null)
        val confirm = mutableStateOf(false)
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                Column {
                    // The returned function is invoked directly, with the Column scope, the
                    // current composer and 0 as its int argument.
                    LectureContentLambda(
                        card, mutableStateOf(PlaybackStatus.STOPPED), mutableStateOf(null), viewModel,
                        { calls += "card playlist" }, { calls += "card delete" }, mutableStateOf(false)
                    )(this, currentComposer, 0)
                    // The list gets a fixed 400dp height inside the outer Column instead of an
                    // unbounded one.
                    Column(Modifier.height(400.dp)) {
                        LectureContentLambda(
                            rememberLazyListState(), mutableStateOf(listOf(listed)), viewModel, { calls += "open ${it.id}" },
                            selected, confirm, { calls += "playlist ${it.id}" }
                        )(PaddingValues(0.dp), currentComposer, 0)
                    }
                }
            }
        }
        compose.onNodeWithText("Card Lecture").assertExists()
        compose.onNodeWithText("The Soul Is Eternal").assertExists()
        compose.onNodeWithText("1:02:05").assertExists()
        compose.onNodeWithText("14/11/2023").assertExists()

        // A tap on a lecture other than the current one asks before opening it.
        compose.onNode(hasClickAction() and hasText("The Soul Is Eternal", substring = true)).performClick()
        // No current lecture is stored yet, so the tap only records the selection and raises the
        // confirm flag. It appends nothing to calls.
        compose.runOnIdle { assertEquals(listed, selected.value); assertEquals(true, confirm.value) }
        // The current lecture opens at once.
        PreferenceStore.instance!!.sharedPreferences.edit().putLong("current_lecture", 7).commit()
        compose.onNode(hasClickAction() and hasText("The Soul Is Eternal", substring = true)).performClick()
        // The menus: the card content's first, then the listed card's.
        compose.onAllNodes(hasClickAction() and hasText("The Soul Is Eternal", substring = true).not())[0].performClick()
        compose.onNodeWithText("Add to playlist").performClick()
        compose.onAllNodes(hasClickAction() and hasText("The Soul Is Eternal", substring = true).not())[1].performClick()
        compose.onNodeWithText("Add to playlist").performClick()
        // Only the second tap on the listed lecture opened it, and neither menu reached a delete
        // callback.
        assertEquals(listOf("open 7", "card playlist", "playlist 7"), calls)
    }
}
