package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * A donor's testimonial shown on the donation screen.
 */
@Keep
data class Testimonial(
    var image: String? = null,
    var notes: String? = null,
    var user: String? = null,
)
