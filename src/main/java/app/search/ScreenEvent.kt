package app.search

/** A search_history row under the names the history pages read. */
typealias ScreenEvent = app.model.ScreenEvent

val ScreenEvent.title: String get() = query

/** When the text was last searched plainly, deeply, and in the knowledge base. */
val ScreenEvent.primaryTime: Long get() = searchedAt
val ScreenEvent.secondaryTime: Long get() = cachedSearchAt
val ScreenEvent.tertiaryTime: Long get() = playerSearchedAt
