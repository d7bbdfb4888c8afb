package com.melredex.bvks.model

import androidx.annotation.Keep

/**
 * Represents a contact person.
 *
 * @property name A map holding the person's name entries.
 * @property phoneNumber The person's phone number.
 */
@Keep
data class ContactPerson(
    val name: Map<String, String>? = emptyMap(),
    val phoneNumber: String? = ""
)
