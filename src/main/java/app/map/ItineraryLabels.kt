package app.map

import java.util.Locale

/** The text of a by-language map (title, description, venue name) in the device's language, else English. */
fun Map<String, String>?.inLanguage(language: String = Locale.getDefault().language): String =
    this?.get(language) ?: this?.get("en") ?: ""
