package extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The local calendar day of these epoch milliseconds, e.g. "2025-03-05". */
fun Long.toDateString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(this))
