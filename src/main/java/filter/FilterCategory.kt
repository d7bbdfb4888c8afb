package filter

import app.util3.FilterKey

/** The filter categories in the order the filter sheet matches their ordinals. */
typealias FilterCategory = FilterKey

/** The category's title: the key its selections are stored under. */
val FilterKey.title: String get() = key
