// Stand-in for Glide's compose integration (com.github.bumptech.glide:compose): its opt-in marker.
package com.bumptech.glide.integration.compose

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGlideComposeApi
