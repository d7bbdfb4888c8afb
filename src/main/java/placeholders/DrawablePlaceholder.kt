package placeholders

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder

/** Glide compose's placeholder(resourceId). */
@OptIn(ExperimentalGlideComposeApi::class)
fun DrawablePlaceholder(resourceId: Int): Placeholder = placeholder(resourceId)
