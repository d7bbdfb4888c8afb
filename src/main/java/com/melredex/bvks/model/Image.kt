package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Represents an image with different URLs for light and dark modes.
 *
 * @property lightModeUrl URL for the image in light mode.
 * @property darkModeUrl URL for the image in dark mode.
 */

@Keep
data class Image(
    var lightModeUrl: String? = null,
    var darkModeUrl: String? = null
)
