package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * The seven fixed sections of the list that the factory's lambda 10 lays out, one lazy-list item
 * each. Nothing in the tree builds that list, so what the sections show is not known: each one
 * draws nothing until the screen that owns them is found.
 */
object ScreenSections {
    private val none: (LazyItemScope, Composer, Int) -> Unit = { _, _, _ -> }

    val firstSection = none
    val secondSection = none
    val thirdSection = none
    val fourthSection = none
    val fifthSection = none
    val sixthSection = none
    val seventhSection = none
}
