package app.common

/** The calendar day of a time, as the streak update compares days (AppHelpers.formatDate). */
typealias ContentCard = app.lecture2.StreakDays
