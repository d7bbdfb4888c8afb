/*
 * Drives the home screen's NavHost in Robolectric, with LectureComposables as the content of
 * HomeRoute's destination. It checks that pressing back on the Downloads tab selects Lectures
 * again instead of leaving the screen. The back dispatcher is captured during composition and used
 * only once the content is on screen. Each test gets its own AppDeps, which is closed after it.
 */
package app.screens

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NamedNavArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.lecture.ui.LectureComposables
import app.player.ScreenSource
import com.melredex.bvks.viewmodels.AppDeps
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref
import testing.withComposeHost

/** The home pager's back behaviour: back on a later tab returns to the first (loadCategories). */
@RunWith(RobolectricTestRunner::class)
class HomePagerBackTest {
    private val compose = createComposeRule()
    @get:Rule val rules: TestRule = withComposeHost(compose)
    private val deps = AppDeps()

    @After
    fun close() = deps.close()

    /**
     * HomeRoute's route and arguments are not statically typed as String and
     * List<NamedNavArgument>, so they are cast below and the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun backOnALaterTabReturnsToTheFirst() {
        // This is lateinit because the dispatcher only exists once setContent composes; it is
        // assigned on every recomposition and read at the end.
        lateinit var back: OnBackPressedDispatcher
        compose.setContent {
            back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            val nav = rememberNavController()
            val scope = rememberCoroutineScope()
            // The start destination is HomeRoute's path with its default arguments filled in, so
            // it matches the route pattern registered just below.
            NavHost(nav, HomeRoute.buildPathDefaults(HomeRoute.instance, ScreenSource.HOME, 0, 6)) {
                composable(HomeRoute.instance.route as String, HomeRoute.instance.arguments as List<NamedNavArgument>) {
                    LectureComposables(nav, null, null, Ref.BooleanRef(), scope, null, 0)(this, it, currentComposer, 0)
                }
            }
        }
        // Tabs are found by both text and selectability, so another node showing the same word
        // does not match.
        compose.onNode(hasText("Downloads") and isSelectable()).performClick()
        compose.onNode(hasText("Downloads") and isSelectable()).assertIsSelected()
        // The back press goes through the activity's dispatcher on the UI thread, the way a system
        // back would arrive.
        compose.runOnUiThread { back.onBackPressed() }
        // Lectures being selected again shows that back switched tabs while the screen stayed.
        compose.onNode(hasText("Lectures") and isSelectable()).assertIsSelected()
    }
}
