package t0

import androidx.compose.ui.graphics.BlendModeColorFilter

/**
 * The Compose tint filter (colour, blend mode). The platform filter built beside it by the caller
 * is the one Compose builds itself from these two values.
 */
fun l_2(color: Any, blendMode: Int, platformFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(colorOf(color), blendModeOf(blendMode))
