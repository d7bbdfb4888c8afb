package app.chart

/** The right axis' duration labels, under the name ChartInitializer calls it by. */
typealias RightAxisFormatter = DurationAxisFormatter
