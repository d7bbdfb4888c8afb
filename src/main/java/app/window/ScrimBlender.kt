/*
 * Combines the shared scrim color with the given color's a_3 value.
 */
package app.window

import androidx.compose.ui.graphics.Color
import t0.M_2
import t0.u

internal val ScrimBlender: (Color) -> Color = { color -> u(M_2.m(WindowStateProvider.scrimColor, color.a_3)) }
