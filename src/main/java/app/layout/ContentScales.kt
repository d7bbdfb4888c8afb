/*
 * Holds ContentScale.Fit as a static field that Java code can reach.
 */
package app.layout

import androidx.compose.ui.layout.ContentScale

class ContentScales private constructor() {
    companion object {
        @JvmField
        val fit: ContentScale = ContentScale.Fit
    }
}
