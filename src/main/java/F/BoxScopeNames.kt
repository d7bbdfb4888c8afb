/*
 * Aligns a modifier within a Box through its scope.
 */
package F

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
