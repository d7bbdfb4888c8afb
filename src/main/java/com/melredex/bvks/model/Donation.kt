package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Represents a donation entity with its related properties.
 *
 * @property donationUrl URL link for donation.
 * @property title Title of the donation.
 * @property impactsHeading Heading for the impacts of the donation.
 * @property testimonial List of testimonials related to the donation.
 * @property impacts List of impacts of the donation.
 */
@Keep
data class Donation(
    var donationUrl: String? = null,
    var title: String? = null,
    var impactsHeading: String? = null,
    var testimonial: List<Testimonial>? = null,
    var impacts: List<Impacts>? = null
)
