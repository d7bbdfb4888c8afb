/*
 * g chains another modifier after the receiver through then, so a.g(b) applies a outside b.
 */
package m0

import androidx.compose.ui.Modifier

fun Modifier.g(other: Modifier): Modifier = then(other)
