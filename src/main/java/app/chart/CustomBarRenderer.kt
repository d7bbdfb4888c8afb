package app.chart

/** The chart's rounded-bar renderer, under the name ChartInitializer calls it by. */
typealias CustomBarRenderer = BarRenderer
