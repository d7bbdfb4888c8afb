package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.Placeholder

/** Glide's GlideImage in compiled form (the same call as ia.a_2.d). */
fun GlideImage(
    model: Any?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
    colorFilter: ColorFilter?, loading: Placeholder?, failure: Placeholder?, transition: Any?, transform: Any?,
    composer: Composer, changed: Int, changed1: Int, default: Int
) = ia.a_2.d(
    model, modifier, alignment, contentScale, alpha, colorFilter, loading, failure, transition, transform,
    composer, changed, changed1, default
)
