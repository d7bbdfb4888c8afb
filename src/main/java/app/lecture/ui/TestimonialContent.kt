/*
 * A testimonial card and a close control. TestimonialContent reads the caller's MutableState each
 * time it composes, so replacing the testimonial recomposes the photo and both text lines.
 * CloseButton only ever writes false into its state, so making the content visible again is left
 * to whoever owns that state.
 */
package app.lecture.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ResourcePlaceholder
import app.ui.GlideImage
import com.melredex.bvks.model.Testimonial

/**
 * Displays the testimonial: author photo, notes, and author name.
 */
@Composable
fun TestimonialContent(testimonial: MutableState<Testimonial>) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The photo is clipped to a 42dp circle and cropped to fill it. The placeholder is given
        // as a drawable resource.
        GlideImage(
            model = testimonial.value.image,
            modifier = Modifier.size(42.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
            placeholder = ResourcePlaceholder(2131230916),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            // The notes are wrapped in literal double quotes.
            Text(
                text = "\"${testimonial.value.notes}\"",
                color = if (isSystemInDarkTheme()) Color.White else Color.Black,
                fontSize = 14.sp,
            )

            // A null user shows an empty string, so the line still takes up its height in the
            // column.
            Text(
                text = testimonial.value.user ?: "",
                color = Color(if (isSystemInDarkTheme()) 0xFF93B8FF else 0xFF003F6B),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Icon button that hides the content controlled by [visible].
 */
@Composable
fun CloseButton(visible: MutableState<Boolean>) {
    // Remembered without keys, so the same lambda is reused on every recomposition.
    val onClick = remember { { visible.value = false } }
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}
