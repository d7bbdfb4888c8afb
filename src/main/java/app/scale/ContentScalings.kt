/*
 * Names three Compose ContentScale values, Fit, Crop and Inside, each read on access.
 */
package app.scale

import androidx.compose.ui.layout.ContentScale

object ContentScalings {
    val fit: ContentScale get() = ContentScale.Fit
    val crop: ContentScale get() = ContentScale.Crop
    val inside: ContentScale get() = ContentScale.Inside
}
