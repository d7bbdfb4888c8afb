package app.screens

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.protobuf.i0
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchGuidelinesTest {
    private val compose = createComposeRule()

    // The manifest declares no host activity for composables: register ComponentActivity first.
    @get:Rule val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : org.junit.runners.model.Statement() {
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun guidelinesPageShowsItsPointsAndGoesBack() {
        var back = false
        compose.setContent { i0.g { back = true } }
        compose.onNodeWithText("Search guidelines").assertExists()
        compose.onNodeWithText("deep search", substring = true).assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(back)
    }
}
