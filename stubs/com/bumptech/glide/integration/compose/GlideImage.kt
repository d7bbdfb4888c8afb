// Stand-in for Glide's compose integration (com.github.bumptech.glide:compose): GlideImage, which hands the load on to Glide.
package com.bumptech.glide.integration.compose

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

typealias RequestBuilderTransform<T> = (RequestBuilder<T>) -> RequestBuilder<T>

/**
 * Loads [model] with Glide and shows the drawable it delivers. [loading] and [failure] go to the
 * request as its placeholder and error; a painter placeholder is drawn until a drawable arrives.
 */
@ExperimentalGlideComposeApi
@Composable
fun GlideImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    loading: Placeholder? = null,
    failure: Placeholder? = null,
    requestBuilderTransform: RequestBuilderTransform<Drawable> = { it },
) {
    val context = LocalContext.current
    var drawable by remember(model) { mutableStateOf<Drawable?>(null) }
    var failed by remember(model) { mutableStateOf(false) }
    DisposableEffect(context, model, contentScale) {
        val manager = Glide.with(context)
        var request = manager.asDrawable().load(model)
        request = when (contentScale) {
            ContentScale.Crop -> request.centerCrop()
            ContentScale.Inside, ContentScale.Fit -> request.centerInside()
            else -> request
        }
        request = requestBuilderTransform(request)
        loading?.apply({ request.placeholder(it) }, { request.placeholder(it) })?.let { request = it }
        failure?.apply({ request.error(it) }, { request.error(it) })?.let { request = it }
        // With no size given, this target asks Glide for the image at its original size; Glide's
        // own GlideImage sizes the request from the composable's layout constraints.
        val target = object : CustomTarget<Drawable>() {
            override fun onLoadStarted(placeholder: Drawable?) { drawable = placeholder }
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { drawable = resource }
            override fun onLoadFailed(errorDrawable: Drawable?) { failed = true; drawable = errorDrawable }
            override fun onLoadCleared(placeholder: Drawable?) { drawable = placeholder }
        }
        request.into(target)
        onDispose { manager.clear(target) }
    }
    val shown = drawable
    val painter = when {
        shown != null -> remember(shown) { DrawablePainter(shown) }
        failed && failure is Placeholder.OfPainter -> failure.painter
        loading is Placeholder.OfPainter -> loading.painter
        else -> null
    }
    if (painter != null) {
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    } else {
        Box(modifier)
    }
}

/** Draws a Drawable at the size Compose gives it. */
private class DrawablePainter(private val drawable: Drawable) : Painter() {
    override val intrinsicSize: Size
        get() = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else Size.Unspecified

    /**
     * No drawable callback is set and Animatable drawables are never started here, so an animated
     * image stays on one frame; Glide's GlideImage keeps such drawables animating and redraws
     * them.
     */
    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}
