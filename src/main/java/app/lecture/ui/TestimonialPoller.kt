/*
 * Keeps replacing the shared state with a random testimonial until its coroutine is cancelled, and
 * the first change comes only after the first three-second wait.
 */
package app.lecture.ui

import com.melredex.bvks.model.Testimonial
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Shows a random testimonial every three seconds
suspend fun TestimonialPoller(items: List<Testimonial>, state: MutableState<Testimonial?>) {
    while (true) {
        delay(3000L)
        val randomElement = items.random()
        state.value = randomElement
    }
}
