package placeholders

import com.bumptech.glide.integration.compose.Placeholder

/** Glide compose's `placeholder(resId)`. */
@Suppress("FunctionName")
fun DrawablePlaceholder(resourceId: Int): Placeholder = t4.r_2(resourceId)
