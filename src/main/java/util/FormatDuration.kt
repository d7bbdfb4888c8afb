package util

/** A lecture's length as the cards show it, under the name the lecture card calls it by. */
typealias FormatDuration = app.util.DurationFormatter
