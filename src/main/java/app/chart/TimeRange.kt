package app.chart

/** The span one bar chart covers: a bar per day for the week views and the month, a bar per month for the year. */
enum class TimeRange { WEEK, TWO_WEEKS, MONTH, YEAR }
