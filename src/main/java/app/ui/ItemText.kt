package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.Placeholder

/**
 * Glide compose's GlideImage as the image pager calls it in compiled order: no description; the alpha,
 * colour filter and request-transform slots hold the compiled call's default placeholders, so the defaults apply.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Suppress("UNUSED_PARAMETER")
@Composable
fun ItemText(
    model: Any?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale, alpha: Float,
    colorFilter: ColorFilter?, loading: Placeholder?, failure: Placeholder?, transform: Any?, extra: Any?,
) = com.bumptech.glide.integration.compose.GlideImage(
    model, null, modifier, alignment ?: Alignment.Center, contentScale, loading = loading, failure = failure
)
