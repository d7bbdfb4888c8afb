package app.image

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder

/** Glide compose's placeholder(resourceId) under the name the testimonial card uses. */
@OptIn(ExperimentalGlideComposeApi::class)
fun ResourcePlaceholder(resourceId: Int): Placeholder = placeholder(resourceId)
