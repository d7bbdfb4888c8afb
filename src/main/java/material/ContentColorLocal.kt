package material

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The theme's accent (primary) colour, packed, read with an explicit composer (for Java callers). */
object ContentColorLocal {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun accent(composer: Composer): Long {
        var color = 0L
        val body: @Composable () -> Unit = { color = MaterialTheme.colorScheme.primary.value.toLong() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return color
    }
}
