package app.image

import com.bumptech.glide.integration.compose.Placeholder

/** Glide compose's placeholder(resourceId) under the name the image pager uses. */
fun ImagePlaceholder(resourceId: Int): Placeholder = ResourcePlaceholder(resourceId)
