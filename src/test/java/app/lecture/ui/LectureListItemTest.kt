package app.lecture.ui

import android.content.ComponentName
import android.icu.text.SimpleDateFormat
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import app.player.PlaybackStatus
import com.melredex.bvks.model.Lecture
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/** The compose rule's host activity, registered before the rule launches it. */
fun composeRuleWithHost() = createComposeRule().let { compose ->
    compose to RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)
}

fun sampleLecture() = Lecture().apply {
    id = 7; name = "The Soul Is Eternal"; mediaLength = 3725; date = Date(1_700_000_000_000); listens = 12
}

@RunWith(RobolectricTestRunner::class)
class LectureListItemTest {
    private val rules = composeRuleWithHost()
    private val compose = rules.first
    @get:Rule val chain: RuleChain = rules.second

    @Test
    fun showsTheLectureAndReachesItsCallbacks() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val lecture = sampleLecture()
        val selected = mutableStateOf<Lecture?>(null)
        var menuOpened = 0
        val state = object : LectureListState {
            override val hasLeadingButton = false
            override val isCompact = false
            override val version = ""
            override fun toggleSelection(lecture: Lecture) {}
        }
        compose.setContent {
            theme.AppTheme(darkTheme = false, dynamicColor = false) {
                Column {
                    LectureListItem(
                        Modifier, state, false, null, lecture, selected, mutableStateOf(PlaybackStatus.STOPPED),
                        mutableStateOf(null), Ref.IntRef(), mutableStateOf(emptyList()),
                        SimpleDateFormat("yyyy/MM/dd", Locale.US), { menuOpened++ }, {}, mutableStateOf(false)
                    )(this)
                }
            }
        }
        compose.onNodeWithText("The Soul Is Eternal").assertExists()
        compose.onNodeWithText("1:02:05").assertExists()
        compose.onNodeWithText("2023/11/14").assertExists()
        compose.onNodeWithText("12 listens").assertExists()
        // The clickable nodes are the thumbnail, then the menu button.
        compose.onAllNodes(hasClickAction())[0].performClick()
        assertEquals(lecture, selected.value)
        compose.onAllNodes(hasClickAction())[1].performClick()
        assertEquals(1, menuOpened)
    }
}
