package app.download

import java.util.function.Predicate

/** Drops the filter values that [blank] matches (the empty ones) from each filter list before it is shown. */
object DownloadFilters {
    fun prepareTitles(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
    fun prepareYears(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
    fun prepareTags(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
    fun prepareLanguages(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
    fun prepareSpeakers(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
    fun prepareEvents(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
    fun prepareBooks(values: MutableList<String>, blank: Predicate<Any?>) = values.removeIf(blank)
}
