package app.lecture.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.melredex.bvks.model.Testimonial

/**
 * The donation sheet's testimonial card content (ScreenLambda kind 0): [TestimonialContent] of the testimonial on show.
 * ScreenLambda's state starts as the sorted list (its first is shown) until [TestimonialRotation] puts one testimonial in it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TestimonialContent(testimonial: MutableState<*>, kind: Int): Function2<Composer, Int, Unit> {
    val content: @Composable () -> Unit = {
        val value = testimonial.value
        TestimonialContent(
            if (value is List<*>) remember(value) { mutableStateOf(value.first() as Testimonial) }
            else testimonial as MutableState<Testimonial>
        )
    }
    return content as Function2<Composer, Int, Unit>
}
