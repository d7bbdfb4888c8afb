package app.chart

/** A labelled amount of listening: (date or category, seconds). */
typealias DailyListenPoint = Pair<String, Number>
