package app.lecture

/** The name callers use for [HistoryQuery] when they read one row (kind 1). */
typealias SearchHistoryDaoCallable = HistoryQuery
