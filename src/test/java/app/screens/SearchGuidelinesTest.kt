/*
 * Composes the search guidelines page and checks that its title and a point mentioning deep search
 * are shown. It also checks that its Back control calls the callback passed in.
 */
package app.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.protobuf.i0
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withComposeHost

@RunWith(RobolectricTestRunner::class)
class SearchGuidelinesTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)

    @Test
    fun guidelinesPageShowsItsPointsAndGoesBack() {
        var back = false
        // The callback only records that it ran, so the assertion below can see that the tap
        // reached it.
        compose.setContent { i0.g { back = true } }
        compose.onNodeWithText("Search guidelines").assertExists()
        compose.onNodeWithText("deep search", substring = true).assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(back)
    }
}
