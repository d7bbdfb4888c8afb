package t4

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.placeholder

/** `r_2(resId)`: Glide compose's `placeholder(resId)`. */
@OptIn(ExperimentalGlideComposeApi::class)
fun r_2(resourceId: Int): Placeholder = placeholder(resourceId)
