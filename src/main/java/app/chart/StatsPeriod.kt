package app.chart

/**
 * The period picked above the listening chart. ListenStatsContent picks the chart by ordinal
 * (0 YEAR, 1 WEEK, 2 MONTH), so the order follows that switch.
 */
enum class StatsPeriod { YEAR, WEEK, MONTH }
