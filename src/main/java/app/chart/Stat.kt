package app.chart

/** One category of the listening breakdown: (category label, seconds). */
typealias Stat = Pair<String, Number>
