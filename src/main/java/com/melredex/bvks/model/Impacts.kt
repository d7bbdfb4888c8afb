package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Represents an impact item of a donation, with its text and icon.
 *
 * @property text The description of the impact.
 * @property icon Icon representing the impact for the donation item.
 */
@Keep
data class Impacts(
    var text: String? = null,
    var icon: Image? = null
)
