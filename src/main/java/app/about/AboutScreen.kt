/*
 * Builds a scrollable about page from top to bottom: a cropped header image, an intro paragraph
 * with one tappable link, a gradient title and a description. The link works by tagging one span
 * of the annotated text with a "URL" annotation. The Text writes its latest layout into shared
 * state. A tap handler made from AboutScreenCallbacks type 0 reads that layout to find the tapped
 * character and open the annotated address.
 */
package app.about

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melredex.bvks.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AboutScreen(paddingValues: PaddingValues) {
    // The caller's padding is applied before scrolling, so the scrolled content stays inside the
    // space the caller reserves.
    Column(
        modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState()).fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The box is full width and 200 dp tall; Crop fills it and trims any overflow, and the
        // clip rounds the corners inside the 4 dp inset.
        GlideImage(
            model = R.drawable.about_header,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(200.dp).padding(4.dp).clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        // The string is rebuilt on every recomposition, with its pieces appended in this order:
        // intro text, linked name, line break, then the biography text.
        val annotatedText = buildAnnotatedString {
            append(stringResource(R.string.about_intro))
            // Attach a string annotation that stores a URL to the linked text.
            pushStringAnnotation(
                tag = "URL",
                annotation = "http://site.example/about/srila-prabhupada/"
            )
            // This style only changes how the link looks; the annotation pushed above is what
            // makes taps on it open the address.
            withStyle(
                style = SpanStyle(
                    color = Color(0xFFBA1A1A),
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(R.string.srila_prabhupada))
            }
            // pop ends the annotation, so only the linked name carries it; a tap anywhere else in
            // the paragraph finds no URL and does nothing.
            pop()

            append("\n")
            append(stringResource(R.string.about_srila_prabhupada))
        }

        // It is remembered so the layout survives recomposition, and it stays null until the first
        // layout, so taps before then are ignored.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        val appContext = LocalContext.current

        val typography = MaterialTheme.typography

        // pointerInput is keyed on Unit, so the gesture block is not restarted on recomposition.
        // The handler keeps the annotatedText from its first run but reads the layout through the
        // shared state, so it always sees the latest layout.
        Text(
            text = annotatedText,
            modifier = Modifier.padding(8.dp).pointerInput(Unit) {
                // Taps on the annotated link open it in a browser
                val onTap = AboutScreenCallbacks(layoutResult, annotatedText, appContext, 0)
                detectTapGestures(onTap = { onTap(it) })
            },
            onTextLayout = { layoutResult.value = it },
            style = typography.bodySmall
        )
        // With no start or end given, the gradient runs across the title's drawing area through
        // three colour stops.
        Text(
            text = stringResource(R.string.about_title),
            modifier = Modifier.padding(8.dp),
            style = TextStyle(
                brush = Brush.linearGradient(listOf(Color(0xFF8C0009), Color(0xFFFF5449), Color(0xFFFFBAB1))),
                fontSize = 22.sp
            )
        )
        Text(
            text = stringResource(R.string.about_description),
            modifier = Modifier.padding(8.dp),
            style = typography.bodyMedium
        )
    }
}
