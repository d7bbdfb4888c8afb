package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect

/**
 * Hands each entry of [map] (a list's preferences) to [saver] as key and value, on first composition and whenever the
 * map changes; in its compiled form (explicit composer and flags).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MapEffect(map: Map<*, *>, saver: (String, String) -> Unit, composer: Composer, changed: Int) {
    val effect: @Composable () -> Unit = {
        LaunchedEffect(map) { map.forEach { (key, value) -> saver(key.toString(), value.toString()) } }
    }
    (effect as (Composer, Int) -> Unit).invoke(composer, 0)
}
