package app.lecture.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.melredex.bvks.model.Testimonial

/** The donation sheet's testimonial card content (ScreenLambda kind 0): [TestimonialContent] of the testimonial on show. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TestimonialContent(testimonial: MutableState<*>, kind: Int): Function2<Composer, Int, Unit> {
    val content: @Composable () -> Unit = { TestimonialContent(testimonial as MutableState<Testimonial>) }
    return content as Function2<Composer, Int, Unit>
}
