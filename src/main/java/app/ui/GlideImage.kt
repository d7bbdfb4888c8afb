package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.Placeholder

/** Glide compose's GlideImage as the testimonial card calls it: no description, its placeholder while loading. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideImage(model: Any?, modifier: Modifier, contentScale: ContentScale, placeholder: Placeholder?) =
    com.bumptech.glide.integration.compose.GlideImage(model, null, modifier, contentScale = contentScale, loading = placeholder)
