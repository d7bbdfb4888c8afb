package D6

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import androidx.compose.ui.unit.sp
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

object e_2 {
    /** `b0(n)`: `n.sp`, packed as the compiled calls carry a text unit. */
    @JvmStatic fun b0(n: Int): Long = n.sp.rawBits()

    /** `a0(n)`: `n.sp`, packed. */
    @JvmStatic fun a0(n: Double): Long = n.sp.rawBits()

    /** `K(data)`: the Google ID token credential held in a custom credential's data. */
    @JvmStatic fun K(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential.createFrom(data)

    /** `p(text, composer, changed)`: the small hint line above the itinerary's image pager. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun p(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(text, Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** `g(images, fill, composer, changed)`: the itinerary's images, one page each, swiped sideways. */
    @OptIn(ExperimentalGlideComposeApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(images: List<String>?, fill: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val urls = images.orEmpty()
            val pagerState = rememberPagerState { urls.size }
            HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page ->
                GlideImage(model = urls[page], contentDescription = null, modifier = Modifier.fillMaxSize(),
                    contentScale = if (fill) ContentScale.Crop else ContentScale.Fit)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** The packed form of a text unit: its type in the high word, the bits of its value in the low one. */
private fun androidx.compose.ui.unit.TextUnit.rawBits(): Long =
    (if (isSp) 1L shl 32 else 2L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

/** `K(data).c`: the ID token. */
val GoogleIdTokenCredential.c: String get() = idToken
