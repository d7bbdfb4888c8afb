package app.download

import java.time.format.DateTimeFormatter

/** The day format of the per-day documents (`TopLectures/{d-M-yyyy}`, `listenInfo/{d-M-yyyy}`). */
object DateFormatterFactory {
    fun create(): DateTimeFormatter = DateTimeFormatter.ofPattern("d-M-yyyy")
}
