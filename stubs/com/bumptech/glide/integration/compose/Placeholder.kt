// Stand-in for Glide's compose integration (com.github.bumptech.glide:compose): Placeholder and placeholder(...).
package com.bumptech.glide.integration.compose

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.painter.Painter
import com.bumptech.glide.RequestBuilder

/** What to show while an image loads or when it fails: a drawable resource, a drawable or a painter. */
sealed class Placeholder {
    class OfResourceId(@DrawableRes val resourceId: Int) : Placeholder()
    class OfDrawable(val drawable: Drawable?) : Placeholder()
    class OfPainter(val painter: Painter?) : Placeholder()

    /** Hands a resource id or a drawable on to the request; a painter is shown by the composable itself. */
    fun <T> apply(
        resource: (Int) -> RequestBuilder<T>,
        drawable: (Drawable?) -> RequestBuilder<T>
    ): RequestBuilder<T>? = when (this) {
        is OfResourceId -> resource(resourceId)
        is OfDrawable -> drawable(this.drawable)
        is OfPainter -> null
    }
}

@ExperimentalGlideComposeApi
fun placeholder(@DrawableRes resourceId: Int): Placeholder = Placeholder.OfResourceId(resourceId)

@ExperimentalGlideComposeApi
fun placeholder(drawable: Drawable?): Placeholder = Placeholder.OfDrawable(drawable)

@ExperimentalGlideComposeApi
fun placeholder(painter: Painter?): Placeholder = Placeholder.OfPainter(painter)
