package app.chart

/** The chart's marker, under the name ChartInitializer calls it by. */
typealias ChartMarkerView = MarkerView
